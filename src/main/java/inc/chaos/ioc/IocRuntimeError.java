/*
 * Base runtime exception for the IoC package, built on MsgResRuntimeEx. Each constructor forwards
 * a message key, an optional cause, and zero to five message parameters or a parameter array,
 * unchanged to the superclass. Being unchecked, it need not be declared, although IocContext lists
 * it in its throws clauses.
 */
package inc.chaos.ioc;

import inc.chaos.error.MsgResRuntimeEx;

public class IocRuntimeError extends MsgResRuntimeEx {
    /**
     * Calls the superclass no-argument constructor implicitly, so no key or parameters are passed.
     */
    public IocRuntimeError() { }
    public IocRuntimeError(String msgKey) { super(msgKey); }
    public IocRuntimeError(String msgKey, Throwable cause) { super(msgKey, cause); }
    /**
     * Takes any number of parameters as an array, beyond the fixed-arity forms below, which stop
     * at five.
     */
    public IocRuntimeError(String msgKey, Object[] msgParas) { super(msgKey, msgParas); }
    public IocRuntimeError(String msgKey, Throwable cause, Object[] msgParas) { super(msgKey, cause, msgParas); }
    public IocRuntimeError(String msgKey, Throwable cause, Object msgPara0) { super(msgKey, cause, msgPara0); }
    public IocRuntimeError(String msgKey, Throwable cause, Object msgPara0, Object msgPara1) { super(msgKey, cause, msgPara0, msgPara1); }
    public IocRuntimeError(String msgKey, Object msgPara0) { super(msgKey, msgPara0); }
    public IocRuntimeError(String msgKey, Object msgPara0, Object msgPara1) { super(msgKey, msgPara0, msgPara1); }
    public IocRuntimeError(String msgKey, Object msgPara0, Object msgPara1, Object msgPara2) { super(msgKey, msgPara0, msgPara1, msgPara2); }
    public IocRuntimeError(String msgKey, Object msgPara0, Object msgPara1, Object msgPara2, Object msgPara3) { super(msgKey, msgPara0, msgPara1, msgPara2, msgPara3); }
    public IocRuntimeError(String msgKey, Object msgPara0, Object msgPara1, Object msgPara2, Object msgPara3, Object msgPara4) { super(msgKey, msgPara0, msgPara1, msgPara2, msgPara3, msgPara4); }
}
