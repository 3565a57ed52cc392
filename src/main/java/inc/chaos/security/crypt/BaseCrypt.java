package inc.chaos.security.crypt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * <p>Title: BaseCrypt</p>
 * <p>Description : Basis der Crypt-Klassen: liest und schreibt Schluessel, Signaturen und Daten als ganze Dateien</p>
 */
public abstract class BaseCrypt {

  /**
   * Liest eine ganze Datei.
   *
   * @param fileName Der Dateiname
   * @return Der Inhalt der Datei
   */
  public byte[] loadCrpyto(String fileName) throws IOException {
    return Files.readAllBytes(Paths.get(fileName));
  }

  /**
   * Schreibt die Daten als ganze Datei.
   *
   * @param data     Die Daten
   * @param fileName Der Dateiname
   */
  public void saveCrypto(byte[] data, String fileName) throws IOException {
    Files.write(Paths.get(fileName), data);
  }

}
