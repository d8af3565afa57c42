-- antimicrobial_dosages.db: neonatal antimicrobial dosing by age and weight (Antibiotic_Adapter).
CREATE TABLE antimicrobial_dosages(id INTEGER PRIMARY KEY, anitibiotic TEXT, Route TEXT, ZSdayslesswt TEXT, ETwentyEdayslesswt TEXT, ZSdaysmorewt TEXT, ETwentyEdaysmorewt TEXT, TnSixtydays TEXT);
-- AntiMicro_Activity: Red Book 2018, Table 4.2 (antibacterial drugs for neonates); columns:
-- 0-7 d <=2 kg, 8-28 d <=2 kg, 0-7 d >2 kg, 8-28 d >2 kg, 29-60 d.
INSERT INTO antimicrobial_dosages VALUES
(1,'Ampicillin','IV, IM','50 mg/kg every 12 hours','75 mg/kg every 12 hours','50 mg/kg every 8 hours','50 mg/kg every 8 hours','50 mg/kg every 6 hours'),
(2,'Cefazolin','IV, IM','25 mg/kg every 12 hours','25 mg/kg every 12 hours','25 mg/kg every 12 hours','25 mg/kg every 8 hours','25 mg/kg every 8 hours'),
(3,'Cefotaxime','IV, IM','50 mg/kg every 12 hours','50 mg/kg every 8 hours','50 mg/kg every 12 hours','50 mg/kg every 8 hours','50 mg/kg every 6 hours'),
(4,'Meropenem','IV','20 mg/kg every 12 hours','20 mg/kg every 8 hours','20 mg/kg every 8 hours','30 mg/kg every 8 hours','30 mg/kg every 8 hours'),
(5,'Nafcillin, Oxacillin','IV, IM','25 mg/kg every 12 hours','25 mg/kg every 8 hours','25 mg/kg every 8 hours','25 mg/kg every 6 hours','25 mg/kg every 6 hours'),
(6,'Penicillin G','IV (aqueous crystalline)','50 000 U/kg every 12 hours','50 000 U/kg every 8 hours','50 000 U/kg every 12 hours','50 000 U/kg every 8 hours','50 000 U/kg every 6 hours'),
(7,'Penicillin G','IM (procaine)','50 000 U/kg every 24 hours','50 000 U/kg every 24 hours','50 000 U/kg every 24 hours','50 000 U/kg every 24 hours','-');
