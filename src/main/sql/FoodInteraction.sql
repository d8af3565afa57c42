-- FoodInteraction.db: drug-food interactions (DBHelper3); rows come with the calculator.
CREATE TABLE FoodInterCalc(interid TEXT, drug_name TEXT, interdetail TEXT);
-- food_interaction: well-known drug-food interactions (drug labels; BNF for Children, Appendix 1).
INSERT INTO FoodInterCalc VALUES
('1','Warfarin','Foods rich in vitamin K (spinach, kale, broccoli, other green leafy vegetables) lower its effect: keep the daily intake steady.'),
('2','Warfarin','Alcohol binges, and large amounts of cranberry or grapefruit juice, may raise the INR and the risk of bleeding.'),
('3','Tetracycline','Milk, dairy products and calcium-, iron- or magnesium-containing foods bind it and reduce absorption: take 1 hour before or 2 hours after them.'),
('4','Ciprofloxacin','Milk, yoghurt and calcium-fortified juices taken alone reduce absorption: take 2 hours before or 6 hours after them.'),
('5','Ciprofloxacin','Reduces the clearance of caffeine: coffee, tea and cola may cause nervousness and palpitations.'),
('6','Levothyroxine','Soy, high-fibre foods, walnuts, coffee and calcium- or iron-rich foods reduce absorption: take on an empty stomach 30-60 minutes before breakfast.'),
('7','Simvastatin','Grapefruit juice raises its blood level (CYP3A4 inhibition) and the risk of myopathy: avoid grapefruit.'),
('8','Nifedipine','Grapefruit juice raises its blood level and may cause hypotension and flushing: avoid grapefruit.'),
('9','Phenelzine','Tyramine-rich foods (aged cheese, cured or smoked meats, soy sauce, yeast extracts, draught beer) can cause a hypertensive crisis.'),
('10','Metronidazole','Alcohol causes a disulfiram-like reaction (flushing, vomiting, tachycardia): avoid during and for 48 hours after treatment.'),
('11','Ferrous sulfate','Tea, coffee, milk and cereals reduce iron absorption; vitamin C (orange juice) increases it.'),
('12','Phenytoin','Continuous enteral (nasogastric) feeds reduce absorption: stop the feed 2 hours before and after each dose.'),
('13','Spironolactone','Potassium-rich foods and potassium salt substitutes may cause hyperkalaemia.'),
('14','Theophylline','Caffeine adds to its side effects; charcoal-broiled meat and a high-protein diet speed its clearance.'),
('15','Alendronate','Any food or drink but plain water reduces absorption: take with water 30 minutes before the first food of the day.');
