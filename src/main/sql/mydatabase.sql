-- The bundled database: sqlite3 src/main/assets/mydatabase < src/main/sql/mydatabase.sql
-- Sample rows made up for the app. Rows are read by position: keep the order.
CREATE TABLE OFFERS (ID INTEGER PRIMARY KEY, TITLE TEXT, PIC TEXT, SIM INTEGER);
CREATE TABLE BASICCODES (ID INTEGER PRIMARY KEY, CODE TEXT, NETWORK INTEGER);
-- Columns as FavoritesHelper's PACKAGES; OFFER is the offer's 1-based position among its network's OFFERS rows.
CREATE TABLE PACKAGES (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, ONNET TEXT, OFFNET TEXT, SMS TEXT, MBS TEXT, VALIDITY INTEGER, PRICE TEXT, SEND TEXT, ACTIVATE TEXT, DEACTIVATE TEXT, DETAIL TEXT, PIC TEXT, OFFER TEXT, NETWORK TEXT);
-- BASICCODES rows: balance, SMS, minutes, internet, card recharge, advance, (unused), balance share.
INSERT INTO BASICCODES (CODE, NETWORK) VALUES ('*111#', 1), ('*101#', 1), ('*103#', 1), ('*117#', 1), ('*123*', 1), ('*112#', 1), ('*100#', 1), ('*100*', 1);
INSERT INTO BASICCODES (CODE, NETWORK) VALUES ('*124#', 2), ('3333', 2), ('*706#', 2), ('*707#', 2), ('*123*', 2), ('*456#', 2), ('*336#', 2), ('828', 2);
INSERT INTO BASICCODES (CODE, NETWORK) VALUES ('*444#', 3), ('*222#', 3), ('*221#', 3), ('*999#', 3), ('*555*', 3), ('*0#', 3), ('*345#', 3), ('*1*1*', 3);
INSERT INTO BASICCODES (CODE, NETWORK) VALUES ('*222#', 4), ('*102#', 4), ('*103#', 4), ('*104#', 4), ('*101*', 4), ('*911#', 4), ('*6464#', 4), ('*828#', 4);
INSERT INTO OFFERS (TITLE, PIC, SIM) VALUES ('Call Packages', 'icon_call', 1), ('SMS Packages', 'icon_sms', 1), ('Internet Packages', 'icon_internet', 1);
INSERT INTO OFFERS (TITLE, PIC, SIM) VALUES ('Call Packages', 'icon_call', 2), ('SMS Packages', 'icon_sms', 2), ('Internet Packages', 'icon_internet', 2);
INSERT INTO OFFERS (TITLE, PIC, SIM) VALUES ('Call Packages', 'icon_call', 3), ('SMS Packages', 'icon_sms', 3), ('Internet Packages', 'icon_internet', 3);
INSERT INTO OFFERS (TITLE, PIC, SIM) VALUES ('Call Packages', 'icon_call', 4), ('SMS Packages', 'icon_sms', 4), ('Internet Packages', 'icon_internet', 4);
INSERT INTO OFFERS (TITLE, PIC, SIM) VALUES ('Call Packages', 'icon_call', 5), ('Internet Packages', 'icon_internet', 5);
INSERT INTO PACKAGES (NAME, ONNET, OFFNET, SMS, MBS, VALIDITY, PRICE, SEND, ACTIVATE, DEACTIVATE, DETAIL, PIC, OFFER, NETWORK) VALUES
('Jazz Daily Call', '300 On-net Mins', '15 Off-net Mins', NULL, NULL, 1, 'Rs. 12', NULL, '*111#', '*111*0#', 'Jazz Daily Call bundle, dial *111# to subscribe.', 'icon_call', '1', '1'),
('Jazz Monthly Call', '5000 On-net Mins', '300 Off-net Mins', '1000 SMS', '1000 MBs', 30, 'Rs. 600', NULL, '*112#', '*112*0#', 'Jazz Monthly Call bundle, dial *112# to subscribe.', 'icon_call', '1', '1'),
('Jazz Half Day SMS', NULL, NULL, '500 SMS', NULL, 0.12, 'Rs. 3', NULL, '*121#', '*121*0#', 'Jazz Half Day SMS bundle, dial *121# to subscribe.', 'icon_sms', '2', '1'),
('Jazz Weekly SMS', NULL, NULL, '3000 SMS', NULL, 7, 'Rs. 20', NULL, '*122#', '*122*0#', 'Jazz Weekly SMS bundle, dial *122# to subscribe.', 'icon_sms', '2', '1'),
('Jazz Daily Internet', NULL, NULL, NULL, '1500 MBs', 1, 'Rs. 15', NULL, '*131#', '*131*0#', 'Jazz Daily Internet bundle, dial *131# to subscribe.', 'icon_internet', '3', '1'),
('Jazz Six Week Internet', NULL, NULL, NULL, '45000 MBs', 45, 'Rs. 1200', NULL, '*132#', '*132*0#', 'Jazz Six Week Internet bundle, dial *132# to subscribe.', 'icon_internet', '3', '1'),
('Ufone Daily Call', '300 On-net Mins', '15 Off-net Mins', NULL, NULL, 1, 'Rs. 12', NULL, '*211#', '*211*0#', 'Ufone Daily Call bundle, dial *211# to subscribe.', 'icon_call', '1', '2'),
('Ufone Monthly Call', '5000 On-net Mins', '300 Off-net Mins', '1000 SMS', '1000 MBs', 30, 'Rs. 600', NULL, '*212#', '*212*0#', 'Ufone Monthly Call bundle, dial *212# to subscribe.', 'icon_call', '1', '2'),
('Ufone Half Day SMS', NULL, NULL, '500 SMS', NULL, 0.12, 'Rs. 3', NULL, '*221#', '*221*0#', 'Ufone Half Day SMS bundle, dial *221# to subscribe.', 'icon_sms', '2', '2'),
('Ufone Weekly SMS', NULL, NULL, '3000 SMS', NULL, 7, 'Rs. 20', NULL, '*222#', '*222*0#', 'Ufone Weekly SMS bundle, dial *222# to subscribe.', 'icon_sms', '2', '2'),
('Ufone Daily Internet', NULL, NULL, NULL, '1500 MBs', 1, 'Rs. 15', NULL, '*231#', '*231*0#', 'Ufone Daily Internet bundle, dial *231# to subscribe.', 'icon_internet', '3', '2'),
('Ufone Six Week Internet', NULL, NULL, NULL, '45000 MBs', 45, 'Rs. 1200', NULL, '*232#', '*232*0#', 'Ufone Six Week Internet bundle, dial *232# to subscribe.', 'icon_internet', '3', '2'),
('Telenor Daily Call', '300 On-net Mins', '15 Off-net Mins', NULL, NULL, 1, 'Rs. 12', NULL, '*311#', '*311*0#', 'Telenor Daily Call bundle, dial *311# to subscribe.', 'icon_call', '1', '3'),
('Telenor Monthly Call', '5000 On-net Mins', '300 Off-net Mins', '1000 SMS', '1000 MBs', 30, 'Rs. 600', NULL, '*312#', '*312*0#', 'Telenor Monthly Call bundle, dial *312# to subscribe.', 'icon_call', '1', '3'),
('Telenor Half Day SMS', NULL, NULL, '500 SMS', NULL, 0.12, 'Rs. 3', NULL, '*321#', '*321*0#', 'Telenor Half Day SMS bundle, dial *321# to subscribe.', 'icon_sms', '2', '3'),
('Telenor Weekly SMS', NULL, NULL, '3000 SMS', NULL, 7, 'Rs. 20', NULL, '*322#', '*322*0#', 'Telenor Weekly SMS bundle, dial *322# to subscribe.', 'icon_sms', '2', '3'),
('Telenor Daily Internet', NULL, NULL, NULL, '1500 MBs', 1, 'Rs. 15', NULL, '*331#', '*331*0#', 'Telenor Daily Internet bundle, dial *331# to subscribe.', 'icon_internet', '3', '3'),
('Telenor Six Week Internet', NULL, NULL, NULL, '45000 MBs', 45, 'Rs. 1200', NULL, '*332#', '*332*0#', 'Telenor Six Week Internet bundle, dial *332# to subscribe.', 'icon_internet', '3', '3'),
('Zong Daily Call', '300 On-net Mins', '15 Off-net Mins', NULL, NULL, 1, 'Rs. 12', NULL, '*411#', '*411*0#', 'Zong Daily Call bundle, dial *411# to subscribe.', 'icon_call', '1', '4'),
('Zong Monthly Call', '5000 On-net Mins', '300 Off-net Mins', '1000 SMS', '1000 MBs', 30, 'Rs. 600', NULL, '*412#', '*412*0#', 'Zong Monthly Call bundle, dial *412# to subscribe.', 'icon_call', '1', '4'),
('Zong Half Day SMS', NULL, NULL, '500 SMS', NULL, 0.12, 'Rs. 3', NULL, '*421#', '*421*0#', 'Zong Half Day SMS bundle, dial *421# to subscribe.', 'icon_sms', '2', '4'),
('Zong Weekly SMS', NULL, NULL, '3000 SMS', NULL, 7, 'Rs. 20', NULL, '*422#', '*422*0#', 'Zong Weekly SMS bundle, dial *422# to subscribe.', 'icon_sms', '2', '4'),
('Zong Daily Internet', NULL, NULL, NULL, '1500 MBs', 1, 'Rs. 15', NULL, '*431#', '*431*0#', 'Zong Daily Internet bundle, dial *431# to subscribe.', 'icon_internet', '3', '4'),
('Zong Six Week Internet', NULL, NULL, NULL, '45000 MBs', 45, 'Rs. 1200', NULL, '*432#', '*432*0#', 'Zong Six Week Internet bundle, dial *432# to subscribe.', 'icon_internet', '3', '4'),
('Ptcl Daily Call', '300 On-net Mins', '15 Off-net Mins', NULL, NULL, 1, 'Rs. 12', NULL, '*511#', '*511*0#', 'Ptcl Daily Call bundle, dial *511# to subscribe.', 'icon_call', '1', '5'),
('Ptcl Monthly Call', '5000 On-net Mins', '300 Off-net Mins', '1000 SMS', '1000 MBs', 30, 'Rs. 600', NULL, '*512#', '*512*0#', 'Ptcl Monthly Call bundle, dial *512# to subscribe.', 'icon_call', '1', '5'),
('Ptcl Daily Internet', NULL, NULL, NULL, '1500 MBs', 1, 'Rs. 15', NULL, '*521#', '*521*0#', 'Ptcl Daily Internet bundle, dial *521# to subscribe.', 'icon_internet', '2', '5'),
('Ptcl Six Week Internet', NULL, NULL, NULL, '45000 MBs', 45, 'Rs. 1200', NULL, '*522#', '*522*0#', 'Ptcl Six Week Internet bundle, dial *522# to subscribe.', 'icon_internet', '2', '5');
