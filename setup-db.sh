#!/usr/bin/env bash
# Prepares the local MariaDB for sendreport: gives root the password that DBConnection names over
# TCP, creates the schema and loads the sample data. Run it as the system's root, with MariaDB up.
set -e
cd "$(dirname "$0")/src/main/resources/database"
mysql -u root -e "ALTER USER 'root'@'localhost' IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('<DB_PASSWORD>')"
mysql -u root < jalretor_autobus.sql
mysql -u root jalretor_autobus < datos.sql
