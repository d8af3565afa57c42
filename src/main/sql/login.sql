-- login.db: the signed-in e-mail (LoginDBAdapter); ships empty.
CREATE TABLE login(_id INTEGER PRIMARY KEY, Email_Id TEXT);
