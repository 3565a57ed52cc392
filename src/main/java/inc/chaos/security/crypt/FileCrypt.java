/*
 * Encrypts and decrypts strings and whole files with DES, keeping one lazily built cipher for each
 * direction. initSecretKey generates a key and writes its encoding to KEY_FILE. getEncCipher and
 * getDecCipher read that key on first use and cache the initialised cipher. So initSecretKey must
 * run before the first encryption or decryption, and a key written afterwards is not picked up by
 * ciphers already built. String methods treat text as UTF-8 and wrap cipher output in MIME Base64;
 * file methods pass raw bytes through loadCrpyto and saveCrypto.
 */
package inc.chaos.security.crypt;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;


/**
 * <p>Title: FileCrypt</p>
 * <p>Description :Verschlüsselung von Files/Daten-Streams
 * Teilweise ungetestet, da keine Notwendigkeit gegeben</p>
 */
public class FileCrypt extends BaseCrypt {

  private final static String CLASS_SHORT = "FileCrypt";
  public final static String KEY_FILE = "sKey";


  /**
   * Each cipher is built once and reused; doFinal resets a Cipher to its initialised state, so
   * later calls keep working with the same key.
   */
  private Cipher encCipher;
  private Cipher decCipher;

  public FileCrypt() {
  }

  /**
   * Verschlüsselt einen String.
   *
   * @param plain Der Klartext.
   * @return Der verschlüsselte Text, Base64-kodiert.
   */
  public String encryptString(String plain) throws
          BadPaddingException,
          IllegalBlockSizeException,
          IOException,
          NoSuchProviderException,
          NoSuchAlgorithmException,
          InvalidKeyException,
          InvalidKeySpecException,
          NoSuchPaddingException {
    // With the default DES padding, for example, 10 UTF-8 bytes become 16 ciphertext bytes, which
    // encode to 24 Base64 characters; the MIME encoder breaks lines longer than 76 characters with
    // CRLF.
    byte[] utf8 = plain.getBytes(StandardCharsets.UTF_8);

    // Encrypt
    byte[] enc = getEncCipher().doFinal(utf8);

    // Encode bytes to base64 to get a string
    return Base64.getMimeEncoder().encodeToString(enc);
  }

  /**
   * Entschlüsselt einen String.
   *
   * @param enc Der Base64-kodierte, verschlüsselte Text.
   * @return Der Klartext.
   */
  public String decryptString(String enc) throws IOException,
          BadPaddingException,
          IllegalBlockSizeException,
          NoSuchProviderException,
          NoSuchAlgorithmException,
          InvalidKeyException,
          InvalidKeySpecException,
          NoSuchPaddingException {
    // The MIME decoder skips line separators, so text wrapped by encryptString decodes. The cipher
    // then removes the padding and can raise BadPaddingException when key and data do not match.
    byte[] dec = Base64.getMimeDecoder().decode(enc);
    // Decrypt
    byte[] utf8 = getDecCipher().doFinal(dec);

    // Decode using utf-8
    return new String(utf8, StandardCharsets.UTF_8);
  }

  public void encryptFile(String fileName, String encFile) throws
          IOException,
          NoSuchProviderException,
          NoSuchAlgorithmException,
          InvalidKeyException,
          InvalidKeySpecException,
          NoSuchPaddingException,
          BadPaddingException,
          IllegalBlockSizeException {
    // The whole file goes through a single doFinal, so the content and its ciphertext are both
    // held in memory at once.
    byte[] plain = loadCrpyto(fileName);
    byte[] enc = getEncCipher().doFinal(plain);
    saveCrypto(enc, encFile);
  }


  public void decryptFile(String encName, String fileName) throws
          IOException,
          NoSuchProviderException,
          NoSuchAlgorithmException,
          InvalidKeyException,
          InvalidKeySpecException,
          NoSuchPaddingException,
          BadPaddingException,
          IllegalBlockSizeException {
    byte[] enc = loadCrpyto(encName);
    byte[] plain = getDecCipher().doFinal(enc);
    saveCrypto(plain, fileName);
  }

  /**
   * @return Ein neu erzeugter DES-Key.
   */
  protected SecretKey generateKey() throws NoSuchAlgorithmException {
    // A DES KeyGenerator yields an 8-byte key; only 56 bits are effective because one bit of each
    // byte is parity.
    return KeyGenerator.getInstance("DES").generateKey(); // default key Size = 56Bit
  }

  /**
   * @return Der aus KEY_FILE geladene Key.
   */
  protected SecretKey getKey() throws
          NoSuchProviderException,
          NoSuchAlgorithmException,
          IOException,
          InvalidKeySpecException {
    return loadSecretKey(KEY_FILE);
  }

  /**
   * WARNING!!!
   * Ladet einen SecretKey aus einer Datei. Eine Sicherheitshinweis liegt in sicheren Speichern auf der Festplatte
   *
   * @param fileName Die Datei
   * @return Der Key auffer Datei
   */
  private SecretKey loadSecretKey(String fileName) throws IOException {
    // SecretKeySpec takes the bytes as they are; a length other than 8 only fails later, with
    // InvalidKeyException when a cipher is initialised.
    byte[] encKey = loadCrpyto(fileName);
    return new SecretKeySpec(encKey, "DES");
  }

  /**
   * WARNING!!!
   * Gebe Dir bloss nicht die Mühe und speichnere Files unsicher im Filessystem
   *
   * @throws NoSuchAlgorithmException
   * @throws IOException
   */
  public void initSecretKey() throws NoSuchAlgorithmException, IOException {
    SecretKey key = generateKey();
    // getEncoded returns the raw 8 key bytes, exactly the form loadSecretKey turns back into a
    // key.
    saveCrypto(key.getEncoded(), KEY_FILE);
  }


  protected Cipher getEncCipher() throws
          NoSuchProviderException,
          NoSuchAlgorithmException,
          NoSuchPaddingException,
          IOException,
          InvalidKeySpecException,
          InvalidKeyException {
    // The key file is read only on this first call. Naming SunJCE fixes the provider, so
    // NoSuchProviderException follows if it is absent; with no mode given, the provider's ECB and
    // PKCS5 padding defaults apply.
    if (encCipher == null) {
      encCipher = Cipher.getInstance("DES", "SunJCE");
      encCipher.init(Cipher.ENCRYPT_MODE, getKey());
    }
    return encCipher;
  }


  protected Cipher getDecCipher() throws
          NoSuchProviderException,
          NoSuchAlgorithmException,
          NoSuchPaddingException,
          IOException,
          InvalidKeySpecException,
          InvalidKeyException {
    // This cipher uses the same key source as the encrypt cipher, so data round-trips only when
    // both ciphers were built from the same KEY_FILE content.
    if (decCipher == null) {
      decCipher = Cipher.getInstance("DES", "SunJCE");
      decCipher.init(Cipher.DECRYPT_MODE, getKey());
    }
    return decCipher;
  }


  public void encryptFile_old(String fileName) throws
          NoSuchProviderException,
          NoSuchAlgorithmException,
          NoSuchPaddingException,
          FileNotFoundException,
          InvalidKeyException,
          InvalidKeySpecException {

    // Prints the installed security providers, then encrypts and decrypts a fixed sample with a
    // fresh in-memory key, printing each step; KEY_FILE and the cached ciphers are left untouched.
    Provider[] providers = Security.getProviders();
    for (Provider provider : providers) {
      System.out.println(provider.getName() + " = " + provider.getInfo());
    }


    System.out.println("FileCrypt.encryptFile: Keys Generated");


    Cipher encCipher = Cipher.getInstance("DES", "SunJCE");
    Cipher deCipher = Cipher.getInstance("DES", "SunJCE");
    SecretKey sKey = KeyGenerator.getInstance("DES").generateKey(); // default key Size = 56Bit

    System.out.println("encCipher.getProvider() = " + encCipher.getProvider());

    encCipher.init(Cipher.ENCRYPT_MODE, sKey);

    deCipher.init(Cipher.DECRYPT_MODE, sKey);
    String plain = "Hallo Test encrypt";
    String enc = encrypt(encCipher, plain);
    System.out.println("FileCrypt.encryptFile: Encrypted = " + enc);


    enc = decrypt(deCipher, enc);
    System.out.println("FileCrypt.encryptFile: Decrypted = " + enc);

  }

  /**
   * Catches every exception, prints its stack trace and returns null, so callers have to check for
   * null instead of catching.
   */
  public String encrypt(Cipher cipher, String text) {
    try {
      byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);

      // Encrypt
      byte[] enc = cipher.doFinal(utf8);

      // Encode bytes to base64 to get a string
      return Base64.getMimeEncoder().encodeToString(enc);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Reverses encrypt with the same null-on-failure contract; the cipher must be in decrypt mode
   * with the key that encrypted the text.
   */
  public String decrypt(Cipher cipher, String text) {
    try {
      byte[] dec = Base64.getMimeDecoder().decode(text);
      // Decrypt
      byte[] utf8 = cipher.doFinal(dec);
      // Decode using utf-8
      return new String(utf8, StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }


  public void encryptStream(OutputStream out, Cipher cipher) throws
          NoSuchProviderException, NoSuchAlgorithmException, NoSuchPaddingException {


  }


  public String getClassShort() {
    return CLASS_SHORT;
  }

  public String toString() {
    return toXML();
  }

  /**
   * toString delegates here, so both return the fixed tag built from CLASS_SHORT.
   */
  public String toXML() {
    return "<" + CLASS_SHORT + " />";
  }

}
