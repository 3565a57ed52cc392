package inc.chaos.security.crypt;

/**
 * <p>Title: TextCrypt</p>
 * <p>Description : Verschlsselungs-Klasse f√ºr normale Texte, geht vermutlich einfacher</p>
 */
public interface TextCrypt {

  public String encrypt(String text);

}
