-- convention_to_si.db: conventional to SI unit factors (DBHelper); rows come with the calculator.
CREATE TABLE convention_to_si(analyte TEXT, speciman TEXT, ref_range TEXT, conv_unit TEXT, conv_factor TEXT, range_si_unit TEXT, si_unit TEXT);
