-- NewUpdateDBTracker.db: UpdateDBAdapter creates its table Update_Info itself, so the asset is an
-- empty database (the pragma only makes sqlite3 write the file).
PRAGMA user_version = 0;
