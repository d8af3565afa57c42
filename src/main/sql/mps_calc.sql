-- mps_calc.db: mucopolysaccharidoses (MPS_DB_Adapter); rows come with the calculator.
CREATE TABLE mps(_id INTEGER PRIMARY KEY, syndrome TEXT);
