-- The WSD server database: the sales team table that wsd.SalesTeamActivity reads, a few rows,
-- and the read-only user that src/main/resources/wsd.properties names. Run as MariaDB's root.
CREATE DATABASE IF NOT EXISTS wsd;
CREATE USER IF NOT EXISTS 'wsd'@'localhost' IDENTIFIED BY 'wsd';
CREATE USER IF NOT EXISTS 'wsd'@'127.0.0.1' IDENTIFIED BY 'wsd';
GRANT SELECT ON wsd.* TO 'wsd'@'localhost';
GRANT SELECT ON wsd.* TO 'wsd'@'127.0.0.1';

USE wsd;
DROP TABLE IF EXISTS wsdsalesteam;
CREATE TABLE wsdsalesteam (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100) NOT NULL,
    mobile VARCHAR(15),
    email VARCHAR(100),
    address VARCHAR(200),
    state VARCHAR(50),
    city VARCHAR(50),
    pincode VARCHAR(10),
    latitude VARCHAR(20),
    longtitude VARCHAR(20)
);

INSERT INTO wsdsalesteam (name, mobile, email, address, state, city, pincode, latitude, longtitude) VALUES
('Arun Kumar', '9840011111', 'arun.kumar@wsd.example', '12 Anna Salai', 'Tamil Nadu', 'Chennai', '600002', '13.0604', '80.2496'),
('Priya Raman', '9840022222', 'priya.raman@wsd.example', '4 T Nagar Main Road', 'Tamil Nadu', 'Chennai', '600017', '13.0418', '80.2341'),
('Suresh Babu', '9842033333', 'suresh.babu@wsd.example', '21 Avinashi Road', 'Tamil Nadu', 'Coimbatore', '641018', '11.0168', '76.9558'),
('Rahul Deshmukh', '9822044444', 'rahul.deshmukh@wsd.example', '8 FC Road', 'Maharashtra', 'Pune', '411004', '18.5204', '73.8567'),
('Sneha Patil', '9822055555', 'sneha.patil@wsd.example', '30 Bhosari MIDC', 'Maharashtra', 'Pune', '411026', '18.6298', '73.8476'),
('Vikram Singh', '9811066666', 'vikram.singh@wsd.example', '5 Connaught Place', 'Delhi', 'New Delhi', '110001', '28.6315', '77.2167');
