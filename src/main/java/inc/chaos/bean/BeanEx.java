/*
 * Exception for bean and reflection failures that carries a lowercase message key plus optional
 * parameters and cause, all handed to MsgExBean.
 */
package inc.chaos.bean;

import inc.chaos.error.MsgExBean;

/**
 * Exception thrown for errors working with Beans
 * @see ClassUtils
 * @see BeanUtils
 */
public class BeanEx extends MsgExBean {

    // Exception message keys
    private static final String ERROR_CREATING_BEAN = 
            "ERROR_CREATING_BEAN".toLowerCase();
    /**
     * Keys are lowercased when the class loads, so this one holds "bean_class_not_found"; callers
     * must use the constants, not the uppercase names.
     */
    public static final String BEAN_CLASS_NOT_FOUND = 
            "BEAN_CLASS_NOT_FOUND".toLowerCase();
    public static final String BEAN_REFLECTION_ERROR =
            "BEAN_REFLECTION_ERROR".toLowerCase();
    public static final String BEAN_METHOD_NOT_FOUND =
            "BEAN_METHOD_NOT_FOUND".toLowerCase();
    public static final String BEAN_PROP_NOT_FOUND =
            "BEAN_PROP_NOT_FOUND".toLowerCase();
    public static final String BEAN_ACCESS_ERROR =
            "BEAN_ACCESS_ERROR".toLowerCase();
    public static final String BEAN_METHOD_INVOCATION_ERROR =
            "BEAN_METHOD_INVOCATION_ERROR".toLowerCase();

    public BeanEx(String msgKey) {
        super(msgKey);
    }

    public BeanEx(String msgKey, Throwable cause) {
        super(msgKey, cause);
    }

    public BeanEx(String message, Object msgPara1) {
        super(message, msgPara1);
    }

    public BeanEx(String message, Object msgPara1, Object msgPara2) {
        super(message, msgPara1, msgPara2);
    }

    /**
     * Constructors that take a cause pack their one to three parameters into an Object array
     * before passing them to the superclass.
     */
    public BeanEx(String message, Throwable cause, Object msgPara1) {
        super(message, cause, new Object[] { msgPara1 });
    }

    public BeanEx(String message, Throwable cause, Object msgPara1, Object msgPara2) {
        super(message, cause, new Object[] { msgPara1, msgPara2 });
    }

    public BeanEx(String message, Throwable cause, Object msgPara1, Object msgPara2, Object msgPara3) {
        super(message, cause, new Object[] { msgPara1, msgPara2, msgPara3 });
    }

    /**
     * The only way to raise the private creating-bean key: the failed exception becomes the cause
     * and the class is the sole message parameter.
     */
    public static BeanEx errorCreatingObject(Class cls, Exception error) {
        return new BeanEx(ERROR_CREATING_BEAN, error, cls);
    }
}
