-- bp_values_2018.db (bpval_adapter): height percentiles by age and sex, and blood pressure by
-- age, sex, height percentile and BP percentile. Rows come with the Blood Pressure calculator.
CREATE TABLE growthcalc(age_month REAL, gender TEXT, percentile TEXT, height REAL);
CREATE TABLE bpval(age REAL, gender TEXT, type TEXT, height_percentile TEXT, bp_percentile TEXT, value REAL);
