-- new_calc_values.db (CDL_Medical_Adapter): clinical chemistry, dietary reference intakes,
-- lymphocyte subsets and CSF values. Rows come with the calculators that read them.
CREATE TABLE chemmole(mid TEXT, mname TEXT);
CREATE TABLE chemmoleval(vid TEXT, mid TEXT, age TEXT, cunit TEXT, sunit TEXT, ph TEXT, pa02 TEXT, paco2 TEXT, hco3 TEXT, desirable TEXT, borderline TEXT, high TEXT, tp TEXT, albumin TEXT, a_1 TEXT, a_2 TEXT, beta TEXT, gamma TEXT, male TEXT, female TEXT);
CREATE TABLE dietref(nutriant TEXT, in_0_6_mo TEXT, in_7_12_mo TEXT, chi_1_3_y TEXT, chi_4_8_y TEXT, ma_9_13_y TEXT, ma_14_18_y TEXT, fe_9_13_y TEXT, fe_14_18_y TEXT, pr18 TEXT, la18 TEXT);
CREATE TABLE lymsub(subset TEXT, n TEXT, months_0_3 TEXT, months_3_6 TEXT, months_6_12 TEXT, years_1_2 TEXT, years_2_6 TEXT, years_6_12 TEXT, years_12_18 TEXT);
CREATE TABLE csf(age TEXT, wbc TEXT, protein TEXT, glucose TEXT);
-- Dietref_calc: IOM Dietary Reference Intakes (RDA; * = AI; vitamin D and calcium 2011).
INSERT INTO dietref VALUES
('Vitamin A (µg RAE/d)','400*','500*','300','400','600','900','600','700','750','1200'),
('Vitamin C (mg/d)','40*','50*','15','25','45','75','45','65','80','115'),
('Vitamin D (µg/d)','10*','10*','15','15','15','15','15','15','15','15'),
('Vitamin E (mg/d)','4*','5*','6','7','11','15','11','15','15','19'),
('Vitamin K (µg/d)','2.0*','2.5*','30*','55*','60*','75*','60*','75*','75*','75*'),
('Thiamin (mg/d)','0.2*','0.3*','0.5','0.6','0.9','1.2','0.9','1.0','1.4','1.4'),
('Riboflavin (mg/d)','0.3*','0.4*','0.5','0.6','0.9','1.3','0.9','1.0','1.4','1.6'),
('Niacin (mg NE/d)','2*','4*','6','8','12','16','12','14','18','17'),
('Vitamin B6 (mg/d)','0.1*','0.3*','0.5','0.6','1.0','1.3','1.0','1.2','1.9','2.0'),
('Folate (µg DFE/d)','65*','80*','150','200','300','400','300','400','600','500'),
('Vitamin B12 (µg/d)','0.4*','0.5*','0.9','1.2','1.8','2.4','1.8','2.4','2.6','2.8'),
('Calcium (mg/d)','200*','260*','700','1000','1300','1300','1300','1300','1300','1300'),
('Iron (mg/d)','0.27*','11','7','10','8','11','8','15','27','10'),
('Zinc (mg/d)','2*','3','3','5','8','11','8','9','12','13'),
('Iodine (µg/d)','110*','130*','90','90','120','150','120','150','220','290'),
('Magnesium (mg/d)','30*','75*','80','130','240','410','240','360','400','360'),
('Phosphorus (mg/d)','100*','275*','460','500','1250','1250','1250','1250','1250','1250'),
('Protein (g/d)','9.1*','11.0','13','19','34','52','34','46','71','71'),
('Total fiber (g/d)','ND','ND','19*','25*','31*','38*','26*','26*','28*','29*'),
('Total water (L/d)','0.7*','0.8*','1.3*','1.7*','2.4*','3.3*','2.1*','2.3*','3.0*','3.8*');
-- Lymsub_calc: Shearer et al., J Allergy Clin Immunol 2003;112:973 (absolute counts, median and 10th-90th percentile).
INSERT INTO lymsub VALUES
('Total lymphocytes','cells/µL, median (10th-90th percentile)','5400 (3400-7600)','6300 (3900-9000)','5900 (3400-9000)','5500 (3600-8900)','3600 (2300-5400)','2700 (1900-3700)','2200 (1400-3300)'),
('CD3+ T cells','cells/µL, median (10th-90th percentile)','3680 (2500-5500)','3930 (2500-5600)','3710 (1900-5900)','3550 (2100-6200)','2390 (1400-3700)','1820 (1200-2600)','1480 (1000-2200)'),
('CD4+ T cells','cells/µL, median (10th-90th percentile)','2610 (1600-4000)','2850 (1800-4000)','2670 (1400-4300)','2160 (1300-3400)','1380 (700-2200)','980 (650-1500)','840 (530-1300)'),
('CD8+ T cells','cells/µL, median (10th-90th percentile)','980 (560-1700)','1050 (590-1600)','1040 (500-1700)','1040 (620-2000)','840 (490-1300)','680 (370-1100)','530 (330-920)'),
('CD19+ B cells','cells/µL, median (10th-90th percentile)','730 (300-2000)','1550 (430-3000)','1520 (610-2600)','1310 (720-2600)','750 (390-1400)','480 (270-860)','300 (110-570)'),
('CD16/56+ NK cells','cells/µL, median (10th-90th percentile)','420 (170-1100)','420 (170-830)','400 (160-950)','360 (180-920)','300 (130-720)','230 (100-480)','190 (70-480)');
