package inc.chaos.security.crypt;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * <p>Title: FileSign</p>
 * <p>Description :Signieren von Files/Daten-Streams.
 * Teilweise ungetestet, da keine Notwendigkeit gegeben</p>
 */
public class FileSign extends BaseCrypt {

  private final static String CLASS_SHORT = "FileSign";
  private PublicKey pubKey; // der vertraute Key, gegen den verifyFile prüft
  private PrivateKey privKey; // zum Testen


  public FileSign() {
  }

  /**
   * Signiert ein File.
   *
   * @param fileName File das Signiert werden soll
   */
  public void signFile(String fileName) throws
          NoSuchProviderException,
          NoSuchAlgorithmException,
          InvalidKeyException,
          IOException,
          SignatureException {
    /* Generate a DSA signature */
    // TODO Hier bitte eventuell ein seperates Keypair generieren, oder lieber PublicKey/PrivateKey aus Dateien lesen

    KeyPairGenerator keyGen = KeyPairGenerator.getInstance("DSA", "SUN");
    SecureRandom random = SecureRandom.getInstance("SHA1PRNG", "SUN");
    keyGen.initialize(1024, random);
    KeyPair pair = keyGen.generateKeyPair();
    privKey = pair.getPrivate();
    pubKey = pair.getPublic();
    System.out.println("Keys Generated");


    byte[] realSig;
    try (InputStream in = loadFile(fileName)) {
      realSig = signStream(privKey, in);
    }


    String exportName = fileName + ".sig";
    saveCrypto(realSig, exportName);
    System.out.println("Signature saved to " + exportName);
    exportName = fileName + ".pub";
    saveCrypto(pubKey.getEncoded(), fileName + ".pub"); // Hier den Signatur PublicKey abspeichern
    System.out.println("Public Key saved to " + exportName);

  }

  /**
   * Signiert einen Stream
   *
   * @param priv Der Private key
   * @param in   Der Stream, insbesonder muss available() > 0 erfüllt sein, bzw die Signatur ist nicht vertrauenswürdig
   * @return Signatur
   * @throws NoSuchAlgorithmException
   * @throws NoSuchProviderException
   * @throws InvalidKeyException
   * @throws IOException
   * @throws SignatureException
   */
  private byte[] signStream(PrivateKey priv, InputStream in) throws
          NoSuchAlgorithmException,
          NoSuchProviderException,
          InvalidKeyException,
          IOException,
          SignatureException {
    BufferedInputStream bufin = new BufferedInputStream(in);
    Signature dsa = Signature.getInstance("SHA1withDSA", "SUN");
    dsa.initSign(priv);
    byte[] buffer = new byte[1024];
    while (bufin.available() != 0) {
      int len = bufin.read(buffer);
      dsa.update(buffer, 0, len);
    }
    bufin.close();
    return dsa.sign();
  }

  /**
   * Lade eine Datei in einen InputStream
   *
   * @param name Der Dateiname
   * @return Der geöffnete Stream
   */
  private InputStream loadFile(String name) throws FileNotFoundException {
    return new FileInputStream(name);
  }

  /**
   * Verifiziert ein File.
   *
   * @param fileName Der Dateiname
   * @return Signatur vertrauenswürdig?
   */
  public boolean verifyFile(String fileName) throws
          NoSuchProviderException,
          NoSuchAlgorithmException,
          IOException,
          InvalidKeySpecException,
          InvalidKeyException,
          SignatureException {

    // Geprüft wird gegen den vertrauten PublicKey (der von signFile oder der mit loadPublicKey geladene),
    // nicht gegen die .pub neben dem File, die jeder zusammen mit der Signatur austauschen kann
    Signature sig = getSignature();


    // Verify signature

    try (InputStream in = loadFile(fileName)) {
      verifyStream(sig, in);
    }


    String importName = fileName + ".sig";
    byte[] sigToVerify = loadCrpyto(fileName + ".sig"); // Hole Signatur

    System.out.println("Loaded Signature " + importName);

    boolean verifies = sig.verify(sigToVerify);
    System.out.println("signature verifies: " + verifies);
    return verifies;


  }

  /**
   * Methode füllt die übergebene Signatur mit Daten aus in
   *
   * @param sig
   * @param in
   * @throws IOException
   * @throws SignatureException
   * @throws InvalidKeyException
   */
  private void verifyStream(Signature sig, InputStream in) throws
          IOException,
          SignatureException,
          InvalidKeyException {

    sig.initVerify(pubKey);

    BufferedInputStream bufin = new BufferedInputStream(in);
    byte[] buffer = new byte[1024];
    while (bufin.available() != 0) {
      int len = bufin.read(buffer);
      sig.update(buffer, 0, len);
    }
    bufin.close();


  }


  /**
   * Liest den vertrauten Public Key aus der Datei ein, gegen den verifyFile prüft
   *
   * @param fileName
   * @throws IOException
   * @throws NoSuchProviderException
   * @throws NoSuchAlgorithmException
   * @throws InvalidKeySpecException
   */
  public void loadPublicKey(String fileName) throws IOException,
          NoSuchProviderException,
          NoSuchAlgorithmException,
          InvalidKeySpecException {
    byte[] encKey = loadCrpyto(fileName);
    X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(encKey);

    KeyFactory keyFactory = KeyFactory.getInstance("DSA", "SUN");

    pubKey = keyFactory.generatePublic(pubKeySpec); // here generates type PublicKey with the bytes in pubskeyBytes
  }

  /**
   * Liefert die Signatur
   *
   * @return
   * @throws NoSuchProviderException
   * @throws NoSuchAlgorithmException
   */
  private Signature getSignature() throws NoSuchProviderException, NoSuchAlgorithmException {
    return Signature.getInstance("SHA1withDSA", "SUN");
  }

  private KeyStore loadKeyStore(String fileName, char[] pass) throws
          IOException,
          NoSuchProviderException,
          KeyStoreException,
          NoSuchAlgorithmException,
          CertificateException {
    //TODO Evt. PW Abfrage einbauen
    KeyStore keyStore = KeyStore.getInstance("DSA", "SUN");
    keyStore.load(new FileInputStream(CryptStore.STORE_FILE), "".toCharArray());
    return keyStore;
  }


  public static void main(String[] args) throws Exception {

    // TODO: Verschlüsselung der Backup Files einbauen
    // TODO: KeyPair per Keyimport laden und abspeichern ermöglichen
    // TODO: Einbau einer PublicKey Chain zum Verifizieren

    CryptStore store = new CryptStore();
    store.createStore("DSA", "chainstore.ks", "test-pass".toCharArray());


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
