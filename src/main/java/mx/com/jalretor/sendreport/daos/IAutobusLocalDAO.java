/*
 * One method that returns an AutobusLocal without taking any argument.
 */
package mx.com.jalretor.sendreport.daos;

import mx.com.jalretor.sendreport.models.AutobusLocal;

public interface IAutobusLocalDAO {

    AutobusLocal list();
}
