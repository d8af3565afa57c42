-- gsd.db: glycogen storage diseases (GSD_DB_Adapter); rows come with the calculator.
CREATE TABLE syndromes(_id INTEGER PRIMARY KEY, syndrome TEXT);
