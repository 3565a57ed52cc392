/*
 * Keeps one java.security.KeyStore per instance: loadKeyStore fills it from a file, and
 * createStore replaces it with a freshly initialised empty store of the platform default type. The
 * type field starts as the platform default and, after a successful loadKeyStore, holds the loaded
 * store's own type.
 */
package inc.chaos.security.crypt;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Enumeration;

/**
 * <p>Title: CryptStore</p>
 * <p>Description : Erweitert BaseCrypt um Funktionalität zur Verwaltung der Keys</p>
 */
public class CryptStore extends BaseCrypt {

  private final static String CLASS_SHORT = "CryptStore";
  public final static String STORE_FILE = "stanstore";


  private KeyStore store = null;
  private String type = KeyStore.getDefaultType();


  public CryptStore() {
  }


  /**
   * The instance is created with the current type before loading, so a file in another format
   * fails inside load. The try-with-resources closes the stream even when load throws, but store
   * still points at the unloaded instance in that case.
   */
  public void loadKeyStore(String fileName, char[] pass) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
    store = KeyStore.getInstance(type);
    try (FileInputStream in = new FileInputStream(fileName)) {
      store.load(in, pass);
    }
    type = store.getType();
  }


  public void createStore(String type, String filename, char[] pass)
          throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, NoSuchProviderException {

    store = KeyStore.getInstance(KeyStore.getDefaultType());


    // A null stream initialises an empty keystore; without this, aliases would throw
    // KeyStoreException on an uninitialised store.
    store.load(null, null);

    Enumeration enu = store.aliases();
    while (enu.hasMoreElements()) {//if at least one certificate was added
      String alias = (String) enu.nextElement();
      store.getCertificate(alias);
    }
  }

  public String getType() {
    return type;
  }

  public String getClassShort() {
    return CLASS_SHORT;
  }

  public String toString() {
    return toXML();
  }

  public String toXML() {
    return "<" + CLASS_SHORT + " />";
  }
}
