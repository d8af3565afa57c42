-- Conventional-to-SI factors (SI value = conventional value x conv_factor), each from the analyte's
-- molar mass (e.g. glucose 180.16 g/mol: 10 / 180.16 = 0.05551 for mg/dL to mmol/L). Covers these
-- common analytes only; reference ranges are laboratory-specific and left empty.
CREATE TABLE convention_to_si(analyte TEXT, speciman TEXT, ref_range TEXT, conv_unit TEXT, conv_factor TEXT, range_si_unit TEXT, si_unit TEXT);
INSERT INTO convention_to_si VALUES
('Albumin', 'Serum', '', 'g/dL', '10', '', 'g/L'),
('Ammonia (as NH3)', 'Plasma', '', 'µg/dL', '0.5872', '', 'µmol/L'),
('Bilirubin', 'Serum', '', 'mg/dL', '17.104', '', 'µmol/L'),
('Calcium', 'Serum', '', 'mg/dL', '0.2495', '', 'mmol/L'),
('Cholesterol', 'Serum', '', 'mg/dL', '0.02586', '', 'mmol/L'),
('Cortisol', 'Serum', '', 'µg/dL', '27.59', '', 'nmol/L'),
('Creatinine', 'Serum', '', 'mg/dL', '88.4', '', 'µmol/L'),
('Folate', 'Serum', '', 'ng/mL', '2.266', '', 'nmol/L'),
('Glucose', 'Plasma', '', 'mg/dL', '0.05551', '', 'mmol/L'),
('Hemoglobin', 'Blood', '', 'g/dL', '10', '', 'g/L'),
('Iron', 'Serum', '', 'µg/dL', '0.1791', '', 'µmol/L'),
('Lactate', 'Plasma', '', 'mg/dL', '0.111', '', 'mmol/L'),
('Magnesium', 'Serum', '', 'mg/dL', '0.4114', '', 'mmol/L'),
('Phenobarbital', 'Serum', '', 'µg/mL', '4.306', '', 'µmol/L'),
('Phosphorus (inorganic)', 'Serum', '', 'mg/dL', '0.3229', '', 'mmol/L'),
('Triglycerides', 'Serum', '', 'mg/dL', '0.01129', '', 'mmol/L'),
('Urea nitrogen', 'Serum', '', 'mg/dL', '0.357', '', 'mmol/L urea'),
('Uric acid', 'Serum', '', 'mg/dL', '59.48', '', 'µmol/L'),
('Vitamin B12', 'Serum', '', 'pg/mL', '0.7378', '', 'pmol/L');
