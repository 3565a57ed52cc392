package inc.chaos.front.ctrl;

import inc.chaos.front.FrontError;
import inc.chaos.front.para.Paras;

import java.util.Map;

/**
 * Controller implementation interface for (M)VC.
 * 
 * 
 * 
 */
public interface FrontCtrl {

    /**
     * Initializes the controller by providing it a configuration.
     * 
     * @param config
     *            key/value configuration
     * @throws FrontError
     *             if the initialization fails
     */
    public void init(Map<String, Object> config) throws FrontError;

    /**
     * Return the configuration of this controller.
     * 
     * @return the current configuration
     */
    public Map<String, Object> getConfig();

    /**
     * Main interface method to implement to invoking and render. Implementation
     * can return either the name of an subsequent controller to invoke the
     * (probably final render) or the name of a template to render.
     * 
     * @param paras
     *            Paras for calling and rendering
     * @param model
     *            model that can be used for retrieving and passing over data
     * @param session
     *            session for supporting wizards and multiple calls
     * @return Result code of the next controller to call or template to render
     * @throws FrontError
     *             error information is produced in the background
     */
    public String execute(Paras paras, Map<String, Object> model, Map<String, Object> session) throws FrontError;

}
