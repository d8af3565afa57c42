-- hyperbili.db (NomogramDB_Manager, Hyperbili_Manager): Rumack-Matthew acetaminophen nomogram (ug/mL; 150 and 200 lines from 4 h, half-life 4 h; Ageforsecond/ycordinate draw the 4 h line),
-- Bhutani hour-specific bilirubin nomogram (mg/dL; 40th/75th/95th centiles read off the figure, 12 h steps),
-- AAP 2004 phototherapy thresholds (mg/dL; lower/medium/higher risk lines read off the figure, 12 h steps).
CREATE TABLE acetonogrph(age REAL, Ageforsecond REAL, low REAL, high REAL, ycordinate REAL);
CREATE TABLE hyperbili(age REAL, low_serum REAL, med_serum REAL, high_serum REAL);
CREATE TABLE phototherapy(age REAL, low_risk REAL, med_risk REAL, high_risk REAL);
INSERT INTO acetonogrph VALUES
(4,4,150.0,200.0,0),
(5,4,126.1,168.2,10),
(6,4,106.1,141.4,20),
(7,4,89.2,118.9,30),
(8,4,75.0,100.0,40),
(9,4,63.1,84.1,50),
(10,4,53.0,70.7,60),
(11,4,44.6,59.5,70),
(12,4,37.5,50.0,80),
(13,4,31.5,42.0,90),
(14,4,26.5,35.4,100),
(15,4,22.3,29.7,110),
(16,4,18.8,25.0,120),
(17,4,15.8,21.0,130),
(18,4,13.3,17.7,140),
(19,4,11.1,14.9,150),
(20,4,9.4,12.5,160),
(21,4,7.9,10.5,170),
(22,4,6.6,8.8,180),
(23,4,5.6,7.4,190),
(24,4,4.7,6.2,200);
INSERT INTO hyperbili VALUES
(24,5.0,6.0,8.0),
(36,6.8,8.5,11.0),
(48,8.5,10.5,13.0),
(60,9.7,12.0,15.0),
(72,11.0,13.5,16.0),
(84,11.7,14.5,16.8),
(96,12.5,15.2,17.3),
(108,12.8,15.4,17.5),
(120,13.0,15.5,17.5),
(132,13.2,15.5,17.5),
(144,13.2,15.5,17.5);
INSERT INTO phototherapy VALUES
(24,12,10,8),
(36,13.5,11.5,9.5),
(48,15,13,11),
(60,16.5,14,12),
(72,18,15,13),
(84,19,16,13.5),
(96,20,17,14),
(108,20.5,17.5,14.5),
(120,21,18,15),
(132,21,18,15),
(144,21,18,15),
(156,21,18,15),
(168,21,18,15);
