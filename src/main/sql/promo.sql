-- promo.db: activation codes (PromoDBAdapter); ships empty. Till_date is MM/DD/YYYY.
CREATE TABLE Table_promo(_id INTEGER PRIMARY KEY, promo_key TEXT, Start_date TEXT, Till_date TEXT, Activated TEXT, sections TEXT, drug_index_access TEXT, med_calc_access TEXT);
