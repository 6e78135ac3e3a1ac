-- Esquema de la base local del autobus. Servicios: id_estado_servicio 1 = reportado, 2 = reparado.
CREATE DATABASE IF NOT EXISTS jalretor_autobus CHARACTER SET utf8mb4;
USE jalretor_autobus;

CREATE TABLE IF NOT EXISTS marcas (
    id_marca INT PRIMARY KEY AUTO_INCREMENT,
    nombre_marca VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS estados_autobus (
    id_estado_autobus INT PRIMARY KEY AUTO_INCREMENT,
    estado_autobus VARCHAR(50) NOT NULL
);

CREATE TABLE IF NOT EXISTS autobuses (
    id_autobus INT PRIMARY KEY AUTO_INCREMENT,
    id_marca INT NOT NULL,
    numero_autobus VARCHAR(20) NOT NULL,
    id_estado_autobus INT NOT NULL,
    fecha_alta_autobus DATE,
    FOREIGN KEY (id_marca) REFERENCES marcas (id_marca),
    FOREIGN KEY (id_estado_autobus) REFERENCES estados_autobus (id_estado_autobus)
);

CREATE TABLE IF NOT EXISTS autobus_local (
    id_autobus_local INT PRIMARY KEY AUTO_INCREMENT,
    id_autobus INT NOT NULL,
    FOREIGN KEY (id_autobus) REFERENCES autobuses (id_autobus)
);

CREATE TABLE IF NOT EXISTS empleados (
    id_empleado INT PRIMARY KEY AUTO_INCREMENT,
    nombre_empleado VARCHAR(100) NOT NULL,
    apellido_paterno_empleado VARCHAR(100) NOT NULL,
    apellido_materno_empleado VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS categorias_servicio (
    id_categoria_servicio INT PRIMARY KEY AUTO_INCREMENT,
    nombre_categoria_servicio VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS servicios (
    id_servicio INT PRIMARY KEY AUTO_INCREMENT,
    nombre_servicio VARCHAR(100) NOT NULL,
    id_estado_servicio INT NOT NULL
);
