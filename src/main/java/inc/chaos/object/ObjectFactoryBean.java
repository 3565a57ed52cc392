package inc.chaos.object;

/**
 * <p>Title: ObjectFactoryBean</p>
 * <p>Description: Basic Objekt Factory.</p>
 */
public class ObjectFactoryBean implements ObjectFactory {

  private ObjectLoader loader = new ObjectLoaderBean();

  /**
   * Default.
   */
  public ObjectFactoryBean(){
  }

  /**
   * Konstruktor mit ObjectLoader für den getClassloader-Support.
   *
   * @param loader Der ObjectLoader, der den ClassLoader liefert.
   */
  public ObjectFactoryBean(ObjectLoader loader){
    this.loader = loader;
  }

  @Override
  public Class loadClass(String fqn) {
    try {
      return loader == null ? Class.forName(fqn) : Class.forName(fqn, true, loader.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new ObjectError(ObjectError.ERR_CLASS_NOT_FOUND, e);
    }
  }

  @Override
  public Object createObject(String fqn) {
    return createObject(loadClass(fqn));
  }

  @Override
  public <I> I createObject(String fqn, Class<I> clazz) {
    return (I) createObject(loadClass(fqn));
  }

  @Override
  public <I> I createObject(Class<I> clazz) {
    try {
      return clazz.newInstance();
    } catch (InstantiationException e) {
      throw new ObjectError(ObjectError.ERR_CLASS_INSTANCE, e);
    } catch (IllegalAccessException e) {
      throw new ObjectError(ObjectError.ERR_CLASS_ACCESS, e);
    }
  }

  /**
   * Der gesetzte ClassLoader.
   *
   * @return ObjectLoader
   */
  public ObjectLoader getLoader() {
    return this.loader;
  }

  /**
   * Setzt den gewünschten ClassLoader.
   *
   * @param loader Der zu verwendende ObjectLoader.
   */
  public void setLoader(ObjectLoader loader) {
    this.loader = loader;
  }
}
