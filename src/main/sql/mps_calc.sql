-- Recognition pattern of the mucopolysaccharidoses (+ present, ± variable or mild, - absent), after Nelson Textbook of Pediatrics.
CREATE TABLE mps(_id INTEGER PRIMARY KEY, type TEXT, detail TEXT, "Intellectual disability" TEXT, "Coarse facies" TEXT, "Corneal clouding" TEXT, "Hepatosplenomegaly" TEXT, "Short stature" TEXT, "Joint contractures" TEXT, "Dysostosis multiplex" TEXT);
INSERT INTO mps VALUES
(1,'MPS I H (Hurler)','α-L-iduronidase; AR; urine dermatan and heparan sulfate','+','+','+','+','+','+','+'),
(2,'MPS I H/S (Hurler-Scheie)','α-L-iduronidase; AR; urine dermatan and heparan sulfate','±','±','+','+','+','+','+'),
(3,'MPS I S (Scheie)','α-L-iduronidase; AR; urine dermatan and heparan sulfate','-','±','+','±','-','+','±'),
(4,'MPS II (Hunter)','iduronate-2-sulfatase; X-linked; urine dermatan and heparan sulfate','±','+','-','+','+','+','+'),
(5,'MPS III A-D (Sanfilippo)','heparan N-sulfatase, α-N-acetylglucosaminidase, acetyl-CoA:α-glucosaminide N-acetyltransferase or N-acetylglucosamine-6-sulfatase; AR; urine heparan sulfate','+','±','-','±','-','-','±'),
(6,'MPS IV A (Morquio A)','galactosamine-6-sulfatase; AR; urine keratan sulfate and chondroitin-6-sulfate','-','±','±','±','+','-','+'),
(7,'MPS IV B (Morquio B)','β-galactosidase; AR; urine keratan sulfate','-','±','±','±','+','-','+'),
(8,'MPS VI (Maroteaux-Lamy)','N-acetylgalactosamine-4-sulfatase (arylsulfatase B); AR; urine dermatan sulfate','-','+','+','+','+','+','+'),
(9,'MPS VII (Sly)','β-glucuronidase; AR; urine dermatan, heparan and chondroitin sulfate','+','+','±','+','+','+','+'),
(10,'MPS IX (Natowicz)','hyaluronidase; AR; periarticular soft-tissue masses','-','-','-','-','±','-','-');
