-- profile_image.db: the profile picture (ProfileImageDBAdapter); ships empty.
CREATE TABLE profile_image(_id INTEGER PRIMARY KEY, image_data BLOB);
