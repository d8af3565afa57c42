-- new_login.db: login details, notification setting and skipped login (NewLoginDBAdapter); ships empty.
CREATE TABLE login_details(_id INTEGER PRIMARY KEY, uname TEXT, country TEXT, mobileno TEXT);
CREATE TABLE settings(_id INTEGER PRIMARY KEY, noti TEXT);
CREATE TABLE skip(_id INTEGER PRIMARY KEY, Till_Date TEXT);
