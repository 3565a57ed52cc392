package inc.chaos.security.crypt;

/**
 * <p>Title: TextCrypt</p>
 * <p>Description : Verschlüsselungs-Klasse für normale Texte, geht vermutlich einfacher</p>
 */
public interface TextCrypt {

  public String encrypt(String text);

}
