-- antimicrobial_dosages.db: neonatal antimicrobial dosing by age and weight (Antibiotic_Adapter).
CREATE TABLE antimicrobial_dosages(id INTEGER PRIMARY KEY, anitibiotic TEXT, Route TEXT, ZSdayslesswt TEXT, ETwentyEdayslesswt TEXT, ZSdaysmorewt TEXT, ETwentyEdaysmorewt TEXT, TnSixtydays TEXT);
