-- medical_calc.db: growth centiles (MED_CALC_Adapter) and the reference tables of MedicalCalcDBAdapter.
-- Rows come with the calculators that read them.
CREATE TABLE tbl_GrowthCalculator(id INTEGER PRIMARY KEY, age_in_months REAL, sex TEXT, p3 REAL, p5 REAL, p10 REAL, p25 REAL, p50 REAL, p75 REAL, p90 REAL, p95 REAL, p97 REAL, calc_type TEXT);
CREATE TABLE antibodies(id TEXT, anti_name TEXT, disease_name TEXT);
CREATE TABLE antibody_diseases(id TEXT, disease_name TEXT);
CREATE TABLE food_values(food_id TEXT, food_item TEXT, Biological_Value TEXT);
CREATE TABLE g6pd_drugs(drug_name TEXT, definite_risk TEXT, possible_risk TEXT);
CREATE TABLE protein_requirements(id TEXT, age TEXT, boy_requirement TEXT, girl_requirement TEXT);
CREATE TABLE therapeutic_drugs(drug_id TEXT, drug_name TEXT, therapeutic_range TEXT);
CREATE TABLE blood_indices(age_id TEXT, age TEXT, hb TEXT, hct TEXT, mcv TEXT, platelets TEXT, ratio TEXT, rbc TEXT);
CREATE TABLE coagulation(test_id TEXT, test_name TEXT, unit TEXT, preterm TEXT, term TEXT, yr_1_5 TEXT, yr_6_10 TEXT, yr_11_16 TEXT, adult TEXT);
CREATE TABLE lymphocyte_ref(id TEXT, age TEXT, cd3 TEXT, cd4 TEXT, cd8 TEXT, cd4bi8 TEXT, cd19 TEXT);
CREATE TABLE serum_complement(id TEXT, age TEXT, c3 TEXT, c4 TEXT);
CREATE TABLE thyroid(id TEXT, age TEXT, t3 TEXT, t4 TEXT, free_t4 TEXT, tbg TEXT, tsh TEXT);
CREATE TABLE wbc(age_id TEXT, age TEXT, wbc_count TEXT, neutro TEXT, neutro_per TEXT, lympho TEXT, lympho_per TEXT, monocyte_per TEXT, eosinophil TEXT);
CREATE TABLE surfactant(weight INTEGER, intial_dose TEXT, repeat_dose TEXT);
