/*
 * Runtime IoC error for context-level failures, with message key constants kept in lower case.
 */
package inc.chaos.ioc;

public class IocContextError extends IocRuntimeError {
    /**
     * Lower-cased when the class loads, matching the literal lower-case style of the key below.
     */
    public static final String ERR_UNABLE_TO_PUBLISH_ICO_CONTEXT = "ERR_UNABLE_TO_PUBLISH_ICO_CONTEXT".toLowerCase();
    public static final String ERR_INVALID_IOC_BEAN = "err_invalid_ioc_bean";

    public IocContextError(String msgKey, Object message, Object msgPara1) { super(msgKey, message, msgPara1); }
    public IocContextError(String msgKey, Throwable cause, Object key, Object key2) { super(msgKey, cause, key, key2); }
    public IocContextError(String msgKey, Throwable cause, Object key, Object key2, Object key3) { super(msgKey, cause, key, key2, key3); }
}
