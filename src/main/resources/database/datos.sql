-- Datos de ejemplo; al cargarlos de nuevo se reemplazan los anteriores.
DELETE FROM autobus_local;
DELETE FROM autobuses;
DELETE FROM marcas;
DELETE FROM estados_autobus;
DELETE FROM empleados;
DELETE FROM categorias_servicio;
DELETE FROM servicios;

INSERT INTO marcas VALUES (1, 'Mercedes-Benz');
INSERT INTO estados_autobus VALUES (1, 'En servicio');
INSERT INTO autobuses VALUES (1, 1, '1024', 1, '2020-03-15'), (2, 1, '1025', 1, '2021-06-01');
INSERT INTO autobus_local VALUES (1, 1);
INSERT INTO empleados VALUES (1, 'Luis', 'Ortega', 'Ramírez'), (2, 'Ana', 'López', 'García');
INSERT INTO categorias_servicio VALUES (1, 'Motor'), (2, 'Carrocería');
INSERT INTO servicios VALUES (1, 'Frenos', 1), (2, 'Aire acondicionado', 1), (3, 'Luces', 2);
