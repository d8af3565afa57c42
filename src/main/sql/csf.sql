-- csf.db: CSF reference values (csf_adapter); rows come with the calculator that reads them.
CREATE TABLE csf(age TEXT, wbc TEXT, protein TEXT, glucose TEXT);
