-- Seed data of the web-service stand-in.
INSERT INTO slide VALUES (1, 'slide1.png', 'Essential drugs for every facility');
INSERT INTO slide VALUES (2, 'slide2.png', 'Stock in every warehouse, every day');
INSERT INTO category VALUES (52, 'D', 'Drugs'), (53, 'C', 'Consumables'), (54, 'S', 'Surgical Consumables'), (58, 'A', 'AYUSH');
INSERT INTO item VALUES ('D1', 1001, 'Acetazolamide Tab. IP', '250 mg', '10 X 10', 52, 1, 'Diuretics', 'PHC,CHC,DH');
INSERT INTO item VALUES ('D2', 1002, 'Acetyl salicylic acid (Aspirin) - 75 Tab. IP', '75 mg', '10 X 10', 52, 0, 'Cardiovascular', 'SHC,PHC,CHC,DH');
INSERT INTO item VALUES ('D6', 1006, 'Acyclovir Tab. IP', '200 mg', '10 X 10', 52, 1, 'Antiviral', 'PHC,CHC,DH');
INSERT INTO item VALUES ('D479', 1479, 'Sodium Chloride Inj. IP (Normal Saline)', '0.9%', '500 ml FFS Bottle', 52, 0, 'Solutions', 'SHC,PHC,CHC,DH');
INSERT INTO item VALUES ('C12', 2012, 'Absorbent Cotton Wool IP', '500 gm', 'Roll', 53, 0, 'Dressing', 'SHC,PHC,CHC,DH');
INSERT INTO item VALUES ('A5', 3005, 'Ashwagandha Churna', '100 gm', 'Pack', 58, 2, 'Churna', 'CHC,DH');
INSERT INTO item VALUES ('S8', 4008, 'Surgical Gloves (Sterile)', '7 inch', 'Pair', 54, 0, 'Surgical', 'PHC,CHC,DH');
INSERT INTO warehouse VALUES (2614, 'Bilaspur', 'whbilaspur', 'bsp@123'), (2615, 'Ambikapur', 'whambikapur', 'amb@123'),
  (2616, 'Durg', 'whdurg', 'durg@123'), (2617, 'Raipur', 'whraipur', 'rpr@123');
INSERT INTO district VALUES (401, 'Raipur', 2617), (402, 'Baloda Bazar', 2617), (403, 'Bilaspur', 2614), (404, 'Durg', 2616);
INSERT INTO factype VALUES (1, 'District Hospital'), (2, 'Community Health Centre'), (3, 'Primary Health Centre'),
  (4, 'Medical College Hospital');
INSERT INTO facility VALUES (9001, 'DH Raipur', 1, 401, 'dhr@123', 'dhraipur', TRUE, TRUE),
  (9002, 'CHC Abhanpur', 2, 401, 'abh@123', 'chcabhanpur', TRUE, FALSE), (9003, 'PHC Mandir Hasod', 3, 401, 'mh@123', 'phcmandir', FALSE, FALSE),
  (9004, 'DH Bilaspur', 1, 403, 'dhb@123', 'dhbilaspur', TRUE, TRUE), (9005, 'CHC Patan', 2, 404, 'ptn@123', 'chcpatan', FALSE, TRUE),
  (9006, 'Medical College Hospital Raipur', 4, 401, 'mch@123', 'mchraipur', TRUE, FALSE);
INSERT INTO alert VALUES ('DHS', 'Indent', '3 facilities have not forwarded their annual indent'), ('DHS', 'Stock', 'Acetazolamide stock below 3 months at DH Raipur'),
  ('DME', 'Indent', 'Medical College Hospital Raipur indent pending'), ('PO', 'Supply', 'PO/26/102 not received at Raipur');
INSERT INTO facstock VALUES (9001, 'D1', 240, 20), (9001, 'D2', 410, 0), (9001, 'D479', 120, 0), (9002, 'D1', 60, 0), (9004, 'D1', 45, 0),
  (9006, 'D1', 75, 0);
INSERT INTO finyear VALUES (544, 'N', '2025-2026'), (545, 'Y', '2026-2027');
INSERT INTO ward VALUES (71, 9001, 'Medicine Ward'), (72, 9001, 'Surgery Ward'), (73, 9002, 'General Ward');
INSERT INTO wardissue VALUES (81, 9001, 'Medicine Ward', 'WI/2018/001', DATE '2018-05-04', 537, 'Completed'),
  (82, 9001, 'Surgery Ward', 'WI/2018/002', DATE '2018-06-11', 537, 'Incomplete');
INSERT INTO wardissueitem VALUES (81, 'D1', 30, 2), (81, 'D479', 10, 0), (82, 'D1', 15, 0), (82, 'D2', 20, 5);
INSERT INTO issue VALUES (1, 'D1', 2617, 9001, 'B1001', 200, 250, DATE '2026-12-02', 'V2617/0451'),
  (2, 'D1', 2617, 9001, 'B1002', 100, 100, DATE '2026-12-09', 'V2617/0460'), (3, 'D2', 2617, 9001, 'B2001', 500, 600, DATE '2026-12-02', 'V2617/0451'),
  (4, 'D1', 2617, 9002, 'B1001', 80, 80, DATE '2026-12-05', 'V2617/0455'), (5, 'D1', 2614, 9004, 'B1001', 60, 90, DATE '2026-12-03', 'V2614/0210'),
  (6, 'D479', 2617, 9001, 'B4790', 300, 300, DATE '2026-11-10', 'V2617/0399'),
  (7, 'D1', 2617, 9001, 'B1001', 40, 50, DATE '2017-03-14', 'V2617/0011'), (8, 'D479', 2617, 9001, 'B4790', 20, 20, DATE '2017-03-14', 'V2617/0011'),
  (9, 'D2', 2617, 9001, 'B2001', 100, 100, DATE '2017-03-28', 'V2617/0019');
-- 30 March of the current year: inside the financial year that ends this March, whatever the date today
INSERT INTO issue VALUES (10, 'D2', 2617, 9002, 'B2001', 25, 25, PARSEDATETIME('30-03-' || YEAR(CURRENT_DATE), 'dd-MM-yyyy'), 'V2617/0300');
INSERT INTO supplier VALUES (501, 'Alpha Remedies Ltd', 'alpha', 'alpha@123'), (502, 'Beta Pharma Pvt Ltd', 'beta', 'beta@123');
-- Expiry dates are written as months from today and turned into dates below, so a batch stays as near its expiry
-- as it is meant to be whatever the day the stand-in starts.
INSERT INTO batch VALUES ('B1001', 'D1', 2617, 1200, 300, '12', 'Alpha Remedies Ltd', 'Passed', 0.85, 501, '15-01-2026');
INSERT INTO batch VALUES ('B1002', 'D1', 2617, 800, 0, '5', 'Alpha Remedies Ltd', 'Passed', 0.85, 501, '10-07-2025');
INSERT INTO batch VALUES ('B1001', 'D1', 2614, 500, 100, '12', 'Alpha Remedies Ltd', 'Passed', 0.85, 501, '15-01-2026');
INSERT INTO batch VALUES ('B2001', 'D2', 2617, 3000, 0, '15', 'Beta Pharma Pvt Ltd', 'Passed', 0.12, 502, '20-03-2026');
INSERT INTO batch VALUES ('B2002', 'D2', 2616, 700, 200, '13', 'Beta Pharma Pvt Ltd', 'Under QC', 0.12, 502, '05-02-2026');
INSERT INTO batch VALUES ('B6001', 'D6', 2615, 450, 0, '3', 'Alpha Remedies Ltd', 'Passed', 1.40, 501, '01-10-2025');
INSERT INTO batch VALUES ('B4790', 'D479', 2617, 2500, 500, '17', 'Beta Pharma Pvt Ltd', 'Partly Passed', 9.50, 502, '12-06-2026');
INSERT INTO batch VALUES ('C1201', 'C12', 2614, 90, 10, '36', 'Beta Pharma Pvt Ltd', 'Passed', 42.00, 502, '01-12-2024');
INSERT INTO batch VALUES ('A0501', 'A5', 2616, 60, 0, '4', 'Alpha Remedies Ltd', 'Passed', 55.00, 501, '01-09-2025');
UPDATE batch SET expdate = FORMATDATETIME(DATEADD('MONTH', CAST(expdate AS INT), CURRENT_DATE), 'dd-MM-yyyy');
INSERT INTO po VALUES (601, 'PO/26/101', 501, 545, 52, DATE '2026-10-05', 50000.00, 'T/26/11', 'By road', 90, DATE '2026-11-20', 5.00),
  (602, 'PO/26/102', 502, 545, 52, DATE '2026-10-20', 30000.00, 'T/26/12', 'By rail', 60, NULL, 12.00),
  (603, 'PO/26/140', 502, 545, 53, DATE '2026-11-02', 8000.00, 'T/26/15', 'By road', 45, NULL, 12.00),
  (604, 'PO/26/150', 502, 545, 54, DATE '2026-11-15', 5200.00, 'T/26/16', 'By air', 30, NULL, 18.00),
  (605, 'PO/26/151', 502, 545, 54, DATE '2026-11-25', 5200.00, 'T/26/16', 'By air', 30, NULL, 18.00),
  (600, 'PO/25/090', 502, 544, 52, DATE '2025-09-10', 20000.00, 'T/25/40', 'By road', 60, NULL, 12.00);
INSERT INTO podist VALUES (601, 2617, 'D1', 2000, 2000), (601, 2614, 'D1', 1000, 500), (602, 2617, 'D2', 3000, 0),
  (602, 2616, 'D2', 900, 900), (603, 2614, 'C12', 100, 100), (604, 2615, 'S8', 800, 400),
  (605, 2617, 'S8', 800, 0), (600, 2617, 'D2', 500, 500);
INSERT INTO receipt VALUES (701, 601, 2617, 'DC-881', DATE '2026-12-01', DATE '2026-12-02', 1700.00, DATE '2026-12-04', 'INV-5501', DATE '2026-11-30'),
  (702, 601, 2617, 'DC-890', DATE '2026-12-04', DATE '2026-12-05', 850.00, DATE '2026-12-07', 'INV-5518', DATE '2026-12-03'),
  (703, 602, 2616, 'DC-120', DATE '2026-12-03', DATE '2026-12-03', 108.00, NULL, 'BP/903', DATE '2026-12-02'),
  (700, 600, 2617, 'DC-044', DATE '2025-10-01', DATE '2025-10-02', 60.00, DATE '2025-10-06', 'BP/512', DATE '2025-09-30');
INSERT INTO receiptitem VALUES (701, 'D1', 'B1001', 1000, '12', 'R1', 0.85, 0), (701, 'D1', 'B1002', 1000, '5', 'R2', 0.85, 0),
  (702, 'D1', 'B1002', 1000, '5', 'R2', 0.85, 0), (703, 'D2', 'B2002', 900, '13', 'S4', 0.12, 25),
  (700, 'D2', 'B2001', 500, '15', 'S1', 0.12, 0);
UPDATE receiptitem SET expdate = FORMATDATETIME(DATEADD('MONTH', CAST(expdate AS INT), CURRENT_DATE), 'dd-MM-yyyy');
INSERT INTO sample VALUES (801, 2617, 'D1', 'B1001', 50, DATE '2026-12-02', 501), (802, 2617, 'D1', 'B1002', 30, DATE '2026-12-02', 501),
  (803, 2617, 'D2', 'B2001', 40, DATE '2026-12-03', 502);
INSERT INTO adminuser VALUES ('admin@portal.example', 'md@123'), ('purchase@portal.example', 'pur@123'), ('qc@portal.example', 'qc@123'),
  ('sso@portal.example', 'sso@123'), ('pshealth', 'ps@123'), ('dhsuser', 'dhs@123'), ('commhealth', 'comm@123'),
  ('user@login.example', 'min@123'), ('admin@login.example', 'sec@123');
INSERT INTO payment VALUES (901, 601, 'SN/26/77', DATE '2026-12-10', 2550.00, 51.00, 'CHQ 450112', DATE '2026-12-12');
INSERT INTO tender VALUES (11, 'Drugs', 'T/26/31', DATE '2026-12-01', DATE '2026-12-28', 'EP2026-0931', 'Bid Opening', 3, 545, FALSE, NULL, NULL, NULL),
  (12, 'Consumables', 'T/26/32', DATE '2026-12-05', DATE '2027-01-04', 'EP2026-0932', 'Pre-bid', 0, 545, FALSE, NULL, NULL, NULL),
  (13, 'Drugs', 'T/26/11', DATE '2026-05-02', DATE '2026-06-15', 'EP2026-0411', 'Rate Contract', 5, 545, TRUE, DATE '2026-06-20',
  DATE '2026-07-01', DATE '2028-03-31');
INSERT INTO tenderitem VALUES (13, 'D1', 'SC-090'), (13, 'D2', 'SC-091');
INSERT INTO tenderitem VALUES (11, 'D1', 'SC-101'), (11, 'D6', 'SC-102'), (12, 'C12', 'SC-201');
INSERT INTO subscription VALUES (501, 'D1'), (501, 'C12');
INSERT INTO doctor VALUES ('9826000001', 'Dr. Meera Sahu', 9001, '4321', NULL), ('9826000002', 'Dr. Anil Verma', 9002, NULL, NULL),
  ('9826000003', 'Dr. Rekha Patel', 9004, '5555', NULL);
