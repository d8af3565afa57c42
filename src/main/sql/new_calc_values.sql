-- new_calc_values.db (CDL_Medical_Adapter): clinical chemistry, dietary reference intakes,
-- lymphocyte subsets and CSF values. Rows come with the calculators that read them.
CREATE TABLE chemmole(mid TEXT, mname TEXT);
CREATE TABLE chemmoleval(vid TEXT, mid TEXT, age TEXT, cunit TEXT, sunit TEXT, ph TEXT, pa02 TEXT, paco2 TEXT, hco3 TEXT, desirable TEXT, borderline TEXT, high TEXT, tp TEXT, albumin TEXT, a_1 TEXT, a_2 TEXT, beta TEXT, gamma TEXT, male TEXT, female TEXT);
CREATE TABLE dietref(nutriant TEXT, in_0_6_mo TEXT, in_7_12_mo TEXT, chi_1_3_y TEXT, chi_4_8_y TEXT, ma_9_13_y TEXT, ma_14_18_y TEXT, fe_9_13_y TEXT, fe_14_18_y TEXT, pr18 TEXT, la18 TEXT);
CREATE TABLE lymsub(subset TEXT, n TEXT, months_0_3 TEXT, months_3_6 TEXT, months_6_12 TEXT, years_1_2 TEXT, years_2_6 TEXT, years_6_12 TEXT, years_12_18 TEXT);
CREATE TABLE csf(age TEXT, wbc TEXT, protein TEXT, glucose TEXT);
