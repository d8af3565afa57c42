-- FoodInteraction.db: drug-food interactions (DBHelper3); rows come with the calculator.
CREATE TABLE FoodInterCalc(interid TEXT, drug_name TEXT, interdetail TEXT);
