-- pedi.db: the signed-in user's profile (ProfileDBAdapter); ships empty.
CREATE TABLE profile(_id INTEGER PRIMARY KEY, email TEXT, password TEXT, username TEXT, title TEXT, dob TEXT, gender TEXT, mobno TEXT, country TEXT, country_code TEXT, state TEXT, city TEXT, address TEXT, pincode TEXT, profession TEXT, speciality TEXT, profile_image TEXT, parent TEXT, email_verify TEXT, mobile_verify TEXT, user_id TEXT, social_id TEXT, first_name TEXT, last_name TEXT);
CREATE TABLE professions(_id INTEGER PRIMARY KEY, profession TEXT, speciality TEXT);
CREATE TABLE educations(_id INTEGER PRIMARY KEY, education TEXT);
