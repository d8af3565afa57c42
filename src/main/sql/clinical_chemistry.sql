-- clinical_chemistry.db: molecules and their reference values by age (Clinical_Chemistry_Adapter).
CREATE TABLE chemmole(mid TEXT, mname TEXT);
CREATE TABLE chemmoleval(vid TEXT, mid TEXT, age TEXT, cunit TEXT, sunit TEXT, ph TEXT, pa02 TEXT, paco2 TEXT, hco3 TEXT, desirable TEXT, borderline TEXT, high TEXT, tp TEXT, albumin TEXT, a_1 TEXT, a_2 TEXT, beta TEXT, gamma TEXT, male TEXT, female TEXT);
