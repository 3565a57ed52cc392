package inc.chaos.object;

/**
 * <p>Title: ObjectLoader</p>
 * <p>Description: Interface zum Auslesen des ClassLoaders (Host).</p>
 */
public interface ObjectLoader {

  /**
   * Liefert den Host ClassLoader.
   *
   * @return ClassLoader
   */
  public ClassLoader getClassLoader();

  /**
   * Setzt den Host ClassLoader.
   *
   * @param loader Der Host ClassLoader.
   */
  public void setClassLoader(ClassLoader loader);

}
