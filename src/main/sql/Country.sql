-- Country.db: the country pickers' list (SimpleDBAdapter); rows come with the account screens.
CREATE TABLE Table_Countries(_id INTEGER PRIMARY KEY, coun_name TEXT, coun_code TEXT, flag_Name TEXT, active_flag TEXT);
