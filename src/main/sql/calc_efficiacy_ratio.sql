-- calc_efficiacy_ratio.db: MIC breakpoints (Therupatic_DI_Adapter); rows come with the calculator.
CREATE TABLE calc_efficiacy_ratio(_id INTEGER PRIMARY KEY, mic_id TEXT, organism TEXT, antimicrobial TEXT, bactaria TEXT, disk_content TEXT, mic_score TEXT, mic_score_s TEXT, mic_score_r TEXT);
