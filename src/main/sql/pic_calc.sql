-- pic_calc.db: PICU drug infusions (PIC_Adapter); rows come with the calculator.
CREATE TABLE pic(drug_name TEXT, concentration TEXT, drug_range_min TEXT, drug_range_max TEXT, drug_unit TEXT, forumla TEXT, notes TEXT);
