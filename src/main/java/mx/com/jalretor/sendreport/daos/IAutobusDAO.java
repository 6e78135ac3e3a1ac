/*
 * Lists every bus, or fills in one given Autobus.
 */
package mx.com.jalretor.sendreport.daos;

import java.util.List;

import mx.com.jalretor.sendreport.models.Autobus;

public interface IAutobusDAO {

    List<Autobus> listAll();

    Autobus list(Autobus autobus);
}
