/*
 * Keeps per-type lists of ResLookUp messages inside a controller model and hands out a lazily
 * created shared instance.
 */
package inc.chaos.front.ctrl;

import inc.chaos.res.ResLookUp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of FrontCtrlUtil.
 * 
 * 
 */
public class FrontCtrlUtilDefault implements FrontCtrlUtil {

    private static FrontCtrlUtilDefault single = null;

    public static FrontCtrlUtilDefault getInstance() {
        if (single == null) {
            single = new FrontCtrlUtilDefault();
        }
        return single;
    }

    // Message & Error Handling: 

    public int addInfoMessage(Map<String, Object> model, ResLookUp msg) {
        return addMessageLookUp(model, msg, FrontCtrlUtil.KEY_MESSAGES);
    }

    public int addErrorMessage(Map<String, Object> model, ResLookUp msg) {
        return addMessageLookUp(model, msg, FrontCtrlUtil.KEY_ERRORS);
    }

    public int addMessageLookUp(Map<String, Object> model, ResLookUp msg, String type) {
        // The list is created on first use and stored in the model, so later calls append to that
        // same list. A value of another type already stored under the key fails at this cast.
        // Duplicate messages are appended again and counted again.
        List<ResLookUp> msgs = (List<ResLookUp>) model.get(type);
        if (msgs == null) {
            msgs = new ArrayList<ResLookUp>();
            model.put(type, msgs);
        }
        msgs.add(msg);

        return msgs.size();
    }

}
