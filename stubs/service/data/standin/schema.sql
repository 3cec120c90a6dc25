-- Schema of the web-service stand-in's data (H2, in memory).
CREATE TABLE slide (id INT PRIMARY KEY, file VARCHAR(40), title VARCHAR(120));
