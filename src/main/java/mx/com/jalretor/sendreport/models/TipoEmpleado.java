package mx.com.jalretor.sendreport.models;

/**
 * Employee type, held by Empleado.
 */
public class TipoEmpleado {
}
