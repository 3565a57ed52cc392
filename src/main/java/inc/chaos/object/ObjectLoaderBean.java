package inc.chaos.object;

/**
 * <p>Title: ObjectLoaderBean</p>
 * <p>Description: Haelt den Host ClassLoader, per Default der, welcher die Klassen der Anwendung sieht.</p>
 */
public class ObjectLoaderBean implements ObjectLoader {

  private ClassLoader classLoader = ObjectLoaderBean.class.getClassLoader();

  @Override
  public ClassLoader getClassLoader() {
    return this.classLoader;
  }

  @Override
  public void setClassLoader(ClassLoader loader) {
    this.classLoader = loader;
  }
}
