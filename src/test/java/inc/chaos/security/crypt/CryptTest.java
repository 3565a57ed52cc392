/*
 * Exercises FileCrypt for text and file encryption, FileSign for detached file signatures, and
 * CryptStore for loading a key store. initSecretKey in one FileCrypt is seen by a FileCrypt
 * created later, so the tests rely on the order of these calls. FileSign writes its signature and
 * public key beside the signed file, and signing again replaces both.
 */
package inc.chaos.security.crypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.crypto.BadPaddingException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CryptTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void encryptsAndDecryptsTextsAndFiles() throws Exception {
        FileCrypt crypt = new FileCrypt();
        // A key must be made before anything is encrypted.
        crypt.initSecretKey();

        String enc = crypt.encryptString("Grüße, chaos");
        assertNotEquals("Grüße, chaos", enc);
        // A new FileCrypt that never called initSecretKey decrypts the text, so the key made above
        // reaches later instances.
        assertEquals("Grüße, chaos", new FileCrypt().decryptString(enc));

        File plain = tmp.newFile("plain.bin");
        // 3000 bytes whose values run through 0 to 255 repeatedly as the int index is cast to
        // byte.
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        Files.write(plain.toPath(), data);
        String encFile = new File(tmp.getRoot(), "plain.enc").getPath();
        String decFile = new File(tmp.getRoot(), "plain.dec").getPath();
        crypt.encryptFile(plain.getPath(), encFile);
        crypt.decryptFile(encFile, decFile);
        assertArrayEquals(data, Files.readAllBytes(new File(decFile).toPath()));
    }

    @Test
    public void textOfAnotherKeyDoesNotDecrypt() throws Exception {
        FileCrypt crypt = new FileCrypt();
        crypt.initSecretKey();
        String enc = crypt.encryptString("secret text");
        // This call replaces the key that later instances pick up, so the decrypting instance
        // below has a different key from the one used for enc.
        new FileCrypt().initSecretKey();
        try {
            // a wrong key mostly breaks the padding, else it gives another text
            assertNotEquals("secret text", new FileCrypt().decryptString(enc));
        } catch (BadPaddingException expected) {
        }
    }

    @Test
    public void signsAndVerifiesFiles() throws Exception {
        File file = tmp.newFile("doc.txt");
        Files.write(file.toPath(), "signed content".getBytes());
        FileSign sign = new FileSign();
        sign.signFile(file.getPath());
        // Signing writes a .sig file beside the document.
        assertTrue(new File(file.getPath() + ".sig").isFile());
        FileSign verifier = new FileSign();
        // The verifier loads the .pub file that signing wrote beside the document.
        verifier.loadPublicKey(file.getPath() + ".pub");
        assertTrue(verifier.verifyFile(file.getPath()));

        Files.write(file.toPath(), "changed content".getBytes());
        // After the content changes, the old signature no longer matches.
        assertFalse(verifier.verifyFile(file.getPath()));

        // another signer replaces the signature and the public key beside the file
        new FileSign().signFile(file.getPath());
        // The verifier keeps the public key it loaded, which does not match the new signature.
        assertFalse(verifier.verifyFile(file.getPath()));
        // The first signer's own key does not match the signature made by the second signer
        // either.
        assertFalse(sign.verifyFile(file.getPath()));
    }

    @Test
    public void keyStoreLoadsWithItsOwnPassword() throws Exception {
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading from a null stream creates an empty key store, which is then saved under its own
        // password.
        ks.load(null, null);
        File file = tmp.newFile("own.ks");
        try (OutputStream out = new FileOutputStream(file)) {
            ks.store(out, "own-pass".toCharArray());
        }
        CryptStore store = new CryptStore();
        store.loadKeyStore(file.getPath(), "own-pass".toCharArray());
        // The loaded store reports the default key store type it was saved with.
        assertEquals(ks.getType(), store.getType());
    }
}
