-- background_update.db: when the service last asked the server (BackgroundUpdateDBAdapter); ships empty.
CREATE TABLE background_update(_id INTEGER PRIMARY KEY, id TEXT, tag TEXT, last_exec TEXT);
