/*
 * Pairs a local id with an Autobus. Main reads its bus to get the brand name and bus number for
 * every report.
 */
package mx.com.jalretor.sendreport.models;

public class AutobusLocal {

    private int idAutobusLocal;
    private Autobus autobus;

    public AutobusLocal() { }

    public AutobusLocal(int idAutobusLocal) {
        this.idAutobusLocal = idAutobusLocal;
    }

    public AutobusLocal(int idAutobusLocal, Autobus autobus) {
        this.idAutobusLocal = idAutobusLocal;
        this.autobus = autobus;
    }

    public Autobus getAutobus() {
        return autobus;
    }

    public void setAutobus(Autobus autobus) {
        this.autobus = autobus;
    }

    public int getIdAutobusLocal() {
        return idAutobusLocal;
    }

    public void setIdAutobusLocal(int idAutobusLocal) {
        this.idAutobusLocal = idAutobusLocal;
    }

    @Override
    public String toString() {
        // This reads through autobus, so a bus must be set first. The no-argument and id-only
        // constructors leave it null.
        return getAutobus().getNumeroAutobus();
    }    
}
