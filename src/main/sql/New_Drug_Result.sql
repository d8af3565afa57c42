-- New_Drug_Result.db: drug pairs and their interaction (DrugResultDBAdapter); rows come with Drug Interaction.
CREATE TABLE drug_result(_id INTEGER PRIMARY KEY, id TEXT, drugA TEXT, drugB TEXT, result TEXT);
