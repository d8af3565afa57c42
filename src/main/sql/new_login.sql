-- new_login.db: login details, notification setting and skipped login (NewLoginDBAdapter).
CREATE TABLE login_details(_id INTEGER PRIMARY KEY, uname TEXT, country TEXT, mobileno TEXT);
CREATE TABLE settings(_id INTEGER PRIMARY KEY, noti TEXT);
CREATE TABLE skip(_id INTEGER PRIMARY KEY, Till_Date TEXT);
-- Settings, NotificationServiceManager: notifications are on until the user turns them off.
INSERT INTO settings VALUES (1, 'True');
