/*
 * Looks up beans by key, by class, or by both, and reports whether a given key is present.
 */
package inc.chaos.ioc;

public interface IocContext {
    Object getBean(String key) throws IocRuntimeError;
    <T> T getBean(Class<T> beanClass) throws IocRuntimeError;
    <T> T getBean(Class<T> beanClass, String key) throws IocRuntimeError;

    boolean containsBean(String key);
}
