-- intrinsic.db: intrinsic resistance of organisms to antimicrobials (DBHelper2); rows come with the calculator.
CREATE TABLE anti_drug_resis_cal(_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, antimicrobial_name TEXT);
CREATE TABLE assign_drug_resis_cal(_id INTEGER PRIMARY KEY AUTOINCREMENT, res_id TEXT, ant_id TEXT, org_id TEXT);
CREATE TABLE org_drug_resis_cal(org_id TEXT, org_name TEXT, category TEXT);
