package inc.chaos.front.ctrl;

import inc.chaos.front.FrontError;
import inc.chaos.front.para.Paras;

import java.util.Map;

/**
 * Controller implementation interface that supports multiple phases:
 * <ul>
 * <li>view: call after view was rendered
 * <li>action: call executed as part of an action
 * </ul>
 * 
 * 
 * 
 */
public interface FrontPhaseCtrl extends FrontCtrl {

    /**
     * Code for behavior in action phase.
     * 
     * @param paras
     *            Paras for calling and rendering
     * @param model
     *            model that can be used for retrieving and passing over data
     * @param session
     *            session for supporting wizards and multiple calls
     * @return Result code, method: for subsequent controller, model: for
     *         rendering
     * @throws FrontError
     *             error information is produced in the background
     */
    public String executeAction(Paras paras, Map<String, Object> model, Map<String, Object> session) throws FrontError;

    /**
     * Code for behavior in view phase.
     * 
     * @param paras
     *            Paras for calling and rendering
     * @param model
     *            model that can be used for retrieving and passing over data
     * @param session
     *            session for supporting wizards and multiple calls
     * @return view code (forwarded) or renderable template name
     * @throws FrontError
     */
    public String renderView(Paras paras, Map<String, Object> model, Map<String, Object> session) throws FrontError;

}
