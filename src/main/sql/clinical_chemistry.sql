-- clinical_chemistry.db: molecules and their reference values by age (Clinical_Chemistry_Adapter).
CREATE TABLE chemmole(mid TEXT, mname TEXT);
CREATE TABLE chemmoleval(vid TEXT, mid TEXT, age TEXT, cunit TEXT, sunit TEXT, ph TEXT, pa02 TEXT, paco2 TEXT, hco3 TEXT, desirable TEXT, borderline TEXT, high TEXT, tp TEXT, albumin TEXT, a_1 TEXT, a_2 TEXT, beta TEXT, gamma TEXT, male TEXT, female TEXT);
-- clinical_chemistry_calc (through CDL_Medical_Adapter): Harriet Lane Handbook / Nelson reference
-- ranges (Tietz); lipids from the NHLBI 2011 pediatric guidelines (adult row: NCEP ATP III).
INSERT INTO chemmole VALUES ('1','Blood gas, arterial'),('2','Calcium, total'),('3','Cholesterol, total (mg/dL)'),
('4','Glucose, fasting'),('5','High-density lipoprotein (mg/dL)'),('6','Low-density lipoprotein (mg/dL)'),
('7','Proteins, protein electrophoresis (g/dL)'),('8','Sodium'),('9','Triglycerides, total (mg/dL)');
INSERT INTO chemmoleval(vid, mid, age, cunit, sunit, ph, pa02, paco2, hco3, desirable, borderline, high, tp, albumin, a_1, a_2, beta, gamma, male, female) VALUES
('1','1','Child/adult','','','7.35-7.45','83-108 mmHg','M 35-48, F 32-45 mmHg','22-26 mEq/L','','','','','','','','','','',''),
('2','2','Child','8.8-10.8 mg/dL','2.20-2.70 mmol/L','','','','','','','','','','','','','','',''),
('3','2','Adult','8.6-10.0 mg/dL','2.15-2.50 mmol/L','','','','','','','','','','','','','','',''),
('4','3','2-19 years','','','','','','','<170','170-199','>=200','','','','','','','',''),
('5','3','Adult','','','','','','','<200','200-239','>=240','','','','','','','',''),
('6','4','Child','60-100 mg/dL','3.3-5.6 mmol/L','','','','','','','','','','','','','','',''),
('7','4','Adult','74-100 mg/dL','4.1-5.6 mmol/L','','','','','','','','','','','','','','',''),
('8','5','2-19 years','','','','','','','>45','40-45','<40 (low)','','','','','','','',''),
('9','6','2-19 years','','','','','','','<110','110-129','>=130','','','','','','','',''),
('10','6','Adult','','','','','','','<130','130-159','>=160','','','','','','','',''),
('11','7','Adult','','','','','','','','','','6.4-8.3','3.5-5.0','0.1-0.3','0.6-1.0','0.7-1.2','0.7-1.6','',''),
('12','8','Child/adult','135-145 mEq/L','135-145 mmol/L','','','','','','','','','','','','','','',''),
('13','9','0-9 years','','','','','','','','','','','','','','','','<75 (acceptable)','<75 (acceptable)'),
('14','9','10-19 years','','','','','','','','','','','','','','','','<90 (acceptable)','<90 (acceptable)');
