-- New_Drug_Result.db: drug pairs and their interaction (DrugResultDBAdapter); rows come with Drug Interaction.
CREATE TABLE drug_result(_id INTEGER PRIMARY KEY, id TEXT, drugA TEXT, drugB TEXT, result TEXT);
-- DrugInteraction: well-known drug-drug interactions (BNF for Children Appendix 1; drug labels).
INSERT INTO drug_result(id, drugA, drugB, result) VALUES
('1','Warfarin','Aspirin','Increased risk of bleeding: aspirin adds an antiplatelet effect and injures the gastric mucosa.
Avoid the combination unless specifically indicated; monitor for bleeding.'),
('2','Warfarin','Fluconazole','Fluconazole inhibits CYP2C9 and raises the INR; bleeding may follow.
Monitor the INR closely and reduce the warfarin dose.'),
('3','Warfarin','Metronidazole','Metronidazole inhibits warfarin metabolism and raises the INR.
Monitor the INR and reduce the warfarin dose.'),
('4','Simvastatin','Clarithromycin','Clarithromycin inhibits CYP3A4 and raises simvastatin levels: risk of myopathy and rhabdomyolysis.
Contraindicated: stop simvastatin during the course.'),
('5','Sildenafil','Nitroglycerin','Additive vasodilation causes severe, possibly fatal, hypotension.
Contraindicated.'),
('6','Fluoxetine','Tramadol','Risk of serotonin syndrome and of seizures.
Avoid, or monitor closely.'),
('7','Methotrexate','Trimethoprim-sulfamethoxazole','Additive antifolate effect and reduced methotrexate clearance: bone marrow suppression.
Avoid the combination.'),
('8','Digoxin','Amiodarone','Amiodarone raises digoxin levels: toxicity (bradycardia, arrhythmia, vomiting).
Halve the digoxin dose and monitor levels.'),
('9','Theophylline','Ciprofloxacin','Ciprofloxacin inhibits CYP1A2 and raises theophylline levels: nausea, arrhythmias, seizures.
Monitor levels and reduce the theophylline dose.'),
('10','Carbamazepine','Erythromycin','Erythromycin inhibits CYP3A4 and raises carbamazepine levels: ataxia, drowsiness, nystagmus.
Avoid, or monitor levels.'),
('11','Ceftriaxone','Calcium gluconate','Ceftriaxone-calcium precipitates in lungs and kidneys (fatal in neonates).
Contraindicated in neonates; in older patients never mix or give through the same line.'),
('12','Lithium','Ibuprofen','NSAIDs reduce lithium clearance: lithium toxicity.
Avoid, or monitor lithium levels.'),
('13','Valproic acid','Meropenem','Carbapenems lower valproate levels quickly and markedly: loss of seizure control.
Avoid the combination.'),
('14','Spironolactone','Enalapril','Both raise serum potassium: risk of hyperkalaemia.
Monitor potassium and renal function.'),
('15','Azathioprine','Allopurinol','Allopurinol blocks xanthine oxidase and raises 6-mercaptopurine levels: bone marrow suppression.
Reduce the azathioprine dose to one quarter, or avoid.'),
('16','Rifampicin','Ethinylestradiol','Rifampicin induces hepatic enzymes and lowers estrogen levels: contraceptive failure.
Use another contraceptive method during and for 4 weeks after.'),
('17','Clopidogrel','Omeprazole','Omeprazole inhibits CYP2C19 and reduces the activation of clopidogrel: less antiplatelet effect.
Prefer pantoprazole.');
