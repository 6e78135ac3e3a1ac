/*
 * Keeps one shared set of translated text strings. The set is loaded on the first request from a
 * bundled properties file chosen by the JVM's user.language setting. Every later call gets back
 * the same loaded instance.
 */
package mx.com.jalretor.sendreport.functions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Language extends Properties {

    private static Language LocalLanguage = null;
    private static final long serialVersionUID = 1L;

    private Language() {}

    private void setLocalLanguage(String language) {
        // Only "pt" picks the Portuguese file; "es" and every other code use the Spanish file.
        switch(language) {
            case "es":
                getProperties("/mx/com/jalretor/sendreport/languages/espanol.properties");
                break;
            case "pt":
                getProperties("/mx/com/jalretor/sendreport/languages/portugues.properties");
                break;
            default:
                getProperties("/mx/com/jalretor/sendreport/languages/espanol.properties");
                break;
        }
    }

    private void getProperties(String languageFilePath) {
        try (InputStream languageFile = this.getClass().getResourceAsStream(languageFilePath)) {
            // This loads into the static instance, not into this object. So getLocalLanguage must
            // assign LocalLanguage before it calls setLocalLanguage.
            LocalLanguage.load(languageFile);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static synchronized Language getLocalLanguage() {
        if(LocalLanguage == null) {
            LocalLanguage = new Language();
            LocalLanguage.setLocalLanguage(System.getProperty("user.language"));
        }
        return LocalLanguage;
    }
}
