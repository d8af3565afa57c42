-- Main features of the glycogen storage diseases (+ present, ± variable or mild, - absent), after Nelson Textbook of Pediatrics.
CREATE TABLE syndromes(_id INTEGER PRIMARY KEY, type TEXT, detail TEXT, "Hypoglycemia" TEXT, "Hepatomegaly" TEXT, "Lactic acidosis" TEXT, "Hyperlipidemia" TEXT, "Neutropenia" TEXT, "Muscle weakness" TEXT, "Cardiomyopathy" TEXT, "Exercise intolerance" TEXT, "Cirrhosis" TEXT);
INSERT INTO syndromes VALUES
(1,'GSD 0','liver glycogen synthase (GYS2); fasting ketotic hypoglycemia','+','-','±','-','-','-','-','-','-'),
(2,'GSD Ia (von Gierke)','glucose-6-phosphatase (G6PC); hyperuricemia','+','+','+','+','-','-','-','-','-'),
(3,'GSD Ib','glucose-6-phosphate translocase (SLC37A4); recurrent infections','+','+','+','+','+','-','-','-','-'),
(4,'GSD II (Pompe)','lysosomal acid α-glucosidase (GAA)','-','±','-','-','-','+','+','±','-'),
(5,'GSD III (Cori/Forbes)','debranching enzyme (AGL); raised transaminases','+','+','-','+','-','±','±','±','±'),
(6,'GSD IV (Andersen)','branching enzyme (GBE1); failure to thrive','±','+','-','-','-','±','±','-','+'),
(7,'GSD V (McArdle)','muscle phosphorylase (PYGM); cramps, myoglobinuria','-','-','-','-','-','±','-','+','-'),
(8,'GSD VI (Hers)','liver phosphorylase (PYGL)','±','+','-','±','-','-','-','-','-'),
(9,'GSD VII (Tarui)','muscle phosphofructokinase (PFKM); hemolysis, hyperuricemia','-','-','-','-','-','±','-','+','-'),
(10,'GSD IX','phosphorylase kinase (PHKA2, PHKB, PHKG2)','±','+','-','±','-','-','-','-','±');
