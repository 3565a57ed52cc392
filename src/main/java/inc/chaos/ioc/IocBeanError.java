/*
 * Runtime IoC error tied to a bean key, which is passed on as the single message parameter.
 */
package inc.chaos.ioc;

public class IocBeanError extends IocRuntimeError {
    public static final String ERR_BEAN_NOT_FOUND = "ERR_BEAN_NOT_FOUND".toLowerCase();

    public IocBeanError(String msgKey, String key) { super(msgKey, key); }
    public IocBeanError(String msgKey, String key, Throwable cause) { super(msgKey, cause, key); }
}
