package inc.chaos.front.ctrl;

import inc.chaos.res.ResLookUp;

import java.util.Map;

/**
 * Collection of FrontCtrl library.
 * 
 * 
 */
public interface FrontCtrlUtil {

    /** Model name for error messages */
    public static final String KEY_ERRORS = "errors";

    /** Model name for info messages */
    public static final String KEY_MESSAGES = "messages";

    /**
     * Append to the KEY_MESSAGES and KEY_ERRORS lists respectively. Each returns that list's size
     * after adding, for example 1 for the first error.
     */
    public int addInfoMessage(Map<String, Object> model, ResLookUp msg);

    public int addErrorMessage(Map<String, Object> model, ResLookUp msg);

    /**
     * Add message lookup to the list of the given type.
     * 
     * @param model
     *            target model of the controller
     * @param error
     *            message to add to list
     * @param type
     *            identifies the list: messages or errors
     * @return new message count of the list
     */
    public int addMessageLookUp(Map<String, Object> model, ResLookUp error, String type);

}
