CREATE TABLE Table_promo(_id INTEGER PRIMARY KEY AUTOINCREMENT, promo_key TEXT, Start_date TEXT, Till_date TEXT, Activated TEXT, sections TEXT, drug_index_access TEXT, med_calc_access TEXT);
