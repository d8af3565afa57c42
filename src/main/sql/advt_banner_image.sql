-- advt_banner_image.db: banner images the service downloads (AdvtImageDBAdapter); ships empty.
CREATE TABLE advt_banners(_id INTEGER PRIMARY KEY, Promo_Key TEXT, Image BLOB, ImageType TEXT, ImageCode TEXT, ImageClick TEXT, ImageURL TEXT, ImageClickIn TEXT);
