-- Seed data of the web-service stand-in.
INSERT INTO slide VALUES (1, 'slide1.png', 'Essential drugs for every facility');
INSERT INTO slide VALUES (2, 'slide2.png', 'Stock in every warehouse, every day');
