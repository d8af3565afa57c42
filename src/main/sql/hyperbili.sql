-- hyperbili.db: the nomograms (Hyperbili_Adapter, NomogramDB_Adapter): bilirubin risk zones by
-- age in hours and the acetaminophen toxicity lines. Rows come with those calculators.
CREATE TABLE hyperbili(age REAL, low_serum REAL, med_serum REAL, high_serum REAL);
CREATE TABLE acetonogram(age REAL, Ageforsecond REAL, low REAL, high REAL, ycordinate REAL);
