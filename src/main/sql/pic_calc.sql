-- pic_calc.db: PICU drug infusions (PIC_Adapter); rows come with the calculator.
CREATE TABLE pic(drug_name TEXT, concentration TEXT, drug_range_min TEXT, drug_range_max TEXT, drug_unit TEXT, forumla TEXT, notes TEXT);
-- pic_calc: PALS resuscitation drugs (AHA PALS 2020); dose = weight x forumla per kg, kept between
-- drug_range_min and drug_range_max.
INSERT INTO pic VALUES
('Adenosine','3 mg/mL','0','6','mg','0.1','First dose 0.1 mg/kg rapid IV/IO push (max 6 mg); second dose 0.2 mg/kg (max 12 mg).'),
('Amiodarone','50 mg/mL','0','300','mg','5','5 mg/kg IV/IO bolus for pulseless VF/VT (max 300 mg); may repeat up to 15 mg/kg.'),
('Atropine','0.1 mg/mL','0.1','0.5','mg','0.02','0.02 mg/kg IV/IO (minimum 0.1 mg, max single dose 0.5 mg).'),
('Calcium chloride','10% (100 mg/mL)','0','2000','mg','20','20 mg/kg slow IV/IO push during arrest (max 2 g).'),
('Epinephrine','0.1 mg/mL (1:10,000)','0','1','mg','0.01','0.01 mg/kg (0.1 mL/kg) IV/IO every 3-5 minutes (max 1 mg).'),
('Epinephrine','1 mg/mL (1:1,000)','0','2.5','mg','0.1','Endotracheal: 0.1 mg/kg (0.1 mL/kg) (max 2.5 mg).'),
('Lidocaine','20 mg/mL','0','100','mg','1','1 mg/kg IV/IO loading dose (max 100 mg).'),
('Naloxone','0.4 mg/mL','0','2','mg','0.1','Full reversal: 0.1 mg/kg IV/IO/IM (max 2 mg).'),
('Sodium bicarbonate','8.4% (1 mEq/mL)','0','50','mEq','1','1 mEq/kg slow IV/IO (max 50 mEq).');
