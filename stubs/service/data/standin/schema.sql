-- Schema of the web-service stand-in's data (H2, in memory).
CREATE TABLE slide (id INT PRIMARY KEY, file VARCHAR(40), title VARCHAR(120));
-- mcatid: 52 drugs, 53 consumables, 54 surgical consumables, 58 AYUSH; edlcat: EDL priority 0 universal .. 4 restricted
CREATE TABLE category (catid INT PRIMARY KEY, status VARCHAR(4), catname VARCHAR(40));
CREATE TABLE item (itemcode VARCHAR(10) PRIMARY KEY, itemid INT, itemname VARCHAR(120), strength VARCHAR(40),
  unit VARCHAR(40), mcatid INT, edlcat INT, groupname VARCHAR(80), faclevel VARCHAR(40));
CREATE TABLE warehouse (whid INT PRIMARY KEY, whname VARCHAR(40), userid VARCHAR(40), password VARCHAR(40));
CREATE TABLE district (distid INT PRIMARY KEY, distname VARCHAR(40), whid INT);
CREATE TABLE factype (typeid INT PRIMARY KEY, typename VARCHAR(40));
-- online: the facility uses the online system; indentfwd: its annual indent was forwarded
CREATE TABLE facility (facid INT PRIMARY KEY, facname VARCHAR(80), typeid INT, distid INT, password VARCHAR(40), userid VARCHAR(40),
  online BOOLEAN, indentfwd BOOLEAN);
-- expiredqty: the part of qty that has expired and can't be issued
CREATE TABLE facstock (facid INT, itemcode VARCHAR(10), qty INT, expiredqty INT);
CREATE TABLE finyear (id INT PRIMARY KEY, status VARCHAR(4), label VARCHAR(10));
CREATE TABLE ward (wardid INT PRIMARY KEY, facid INT, wardname VARCHAR(40));
CREATE TABLE wardissue (issueid INT PRIMARY KEY, facid INT, wardname VARCHAR(40), issueno VARCHAR(20), issuedate DATE, yearid INT,
  status VARCHAR(20));
-- the items of a ward issue: what went to the ward and what the ward gave back
CREATE TABLE wardissueitem (issueid INT, itemcode VARCHAR(10), qty INT, returnqty INT);
-- one issue of a batch from a warehouse to a facility
CREATE TABLE issue (issueid INT PRIMARY KEY, itemcode VARCHAR(10), whid INT, facid INT, batchno VARCHAR(20), qty INT,
  reqqty INT, issuedate DATE, voucherno VARCHAR(20));
CREATE TABLE supplier (supid INT PRIMARY KEY, supname VARCHAR(80), userid VARCHAR(40), password VARCHAR(40));
-- qcstatus 'Passed', 'Under QC' or 'Partly Passed': readyqty has passed QC, qcqty still waits for it
CREATE TABLE batch (batchno VARCHAR(20), itemcode VARCHAR(10), whid INT, readyqty INT, qcqty INT, expdate VARCHAR(12),
  mfgname VARCHAR(60), qcstatus VARCHAR(20), rate DECIMAL(10,2), supid INT, mfgdate VARCHAR(12));
CREATE TABLE feedback (id INT AUTO_INCREMENT PRIMARY KEY, mobno VARCHAR(15), email VARCHAR(80), feedback VARCHAR(400),
  rate VARCHAR(5), apptype VARCHAR(20), name VARCHAR(60));
-- deliverydays: the days the supplier has from the PO date to supply it; taxpct: the tax on its rate
CREATE TABLE po (poid INT PRIMARY KEY, pono VARCHAR(20), supid INT, finyearid INT, mcatid INT, podate DATE, povalue DECIMAL(12,2),
  tenderno VARCHAR(20), dispatchmode VARCHAR(20), deliverydays INT, amenddate DATE, taxpct DECIMAL(5,2));
-- a PO's quantities per warehouse and item
CREATE TABLE podist (poid INT, whid INT, itemcode VARCHAR(10), orderqty INT, receivedqty INT);
-- mrcdate: the date of the material receipt certificate, once QC has taken the goods in
CREATE TABLE receipt (tranid INT PRIMARY KEY, poid INT, whid INT, dcno VARCHAR(20), challandate DATE, receiveddate DATE,
  recvalue DECIMAL(12,2), mrcdate DATE, invoiceno VARCHAR(20), invoicedate DATE);
-- shortqty: what the challan listed and did not arrive
CREATE TABLE receiptitem (tranid INT, itemcode VARCHAR(10), batchno VARCHAR(20), qty INT, expdate VARCHAR(12), binno VARCHAR(10),
  rate DECIMAL(10,2), shortqty INT);
-- batches sent for QC sampling
CREATE TABLE sample (sampleid INT PRIMARY KEY, whid INT, itemcode VARCHAR(10), batchno VARCHAR(20), qty INT, sentdate DATE, supid INT);
-- users of the admin-type logins (admin roles, PS, DHS, commissioner, minister)
CREATE TABLE adminuser (userid VARCHAR(60) PRIMARY KEY, password VARCHAR(40));
CREATE TABLE payment (payid INT PRIMARY KEY, poid INT, sanctionno VARCHAR(20), sanctiondate DATE, netamount DECIMAL(12,2),
  deduction DECIMAL(12,2), chequeno VARCHAR(20), chequedate DATE);
-- completed: the tender is closed (no longer live); status and bidders as the tender stands;
-- a tender that ends in a rate contract has its contract date and the contract's validity (rcstart..rcend)
CREATE TABLE tender (tenderid INT PRIMARY KEY, category VARCHAR(40), tenderno VARCHAR(20), startdate DATE, enddate DATE,
  eprocno VARCHAR(20), status VARCHAR(40), bidders INT, finyearid INT, completed BOOLEAN, contractdate DATE, rcstart DATE, rcend DATE);
CREATE TABLE tenderitem (tenderid INT, itemcode VARCHAR(10), schemecode VARCHAR(20));
-- the items a supplier subscribed to, to hear of their tenders
CREATE TABLE subscription (supid INT, itemcode VARCHAR(10));
-- doctors known by mobile number with their facility; a PIN is set on sign-up, an OTP kept when one is issued
CREATE TABLE doctor (mobile VARCHAR(15) PRIMARY KEY, name VARCHAR(60), facid INT, pin VARCHAR(10), otp VARCHAR(10));
-- dashboard messages by login type
CREATE TABLE alert (logintype VARCHAR(20), amtype VARCHAR(40), detail VARCHAR(200));
