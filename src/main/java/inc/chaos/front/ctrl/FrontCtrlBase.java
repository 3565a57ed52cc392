/*
 * Base for controllers that resolves the command to run and turns failures into a view name.
 * Errors implementing ResLookUp are added to the model's error list through a FrontCtrlUtil and
 * routed to a fallback view taken from the request paras. Any other throwable is logged and maps
 * to the generic error view. The FrontCtrlUtil lives in a static field, so it is shared by every
 * controller instance. init does nothing, and getConfig returns a fresh empty map on each call, so
 * changes to that map are not kept.
 */
package inc.chaos.front.ctrl;

import inc.chaos.front.FrontError;
import inc.chaos.front.para.Paras;
import inc.chaos.res.ResLookUp;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract controller implementation.
 * 
 * 
 * 
 */
public abstract class FrontCtrlBase implements FrontCtrl {

    private static final Logger log = LoggerFactory.getLogger(FrontCtrlBase.class);

    /**
     * Static: calling setFrontCtrlUtil on any instance replaces the helper for all instances and
     * subclasses.
     */
    protected static FrontCtrlUtil fcu =
        new FrontCtrlUtilDefault();

    private String paraCmd = CtrlCode.CTRL_CMD;

    // FrontCtrl: 

    public void init(Map<String, Object> config) throws FrontError {

    }

    public Map<String, Object> getConfig() {
        return new HashMap<String, Object>();
    }

    // specialized: 

    protected String handleError(Paras paras, Map<String, Object> model, Map<String, Object> session, Throwable error) {
        // The raw throwable is always exposed to the view as "error", whichever branch follows.
        model.put("error", error);
        if (error instanceof ResLookUp) {
            ResLookUp resError = (ResLookUp) error;
            int count = getFrontCtrlUtil().addErrorMessage(model, resError);
            if (log.isDebugEnabled()) {
                log.debug("Added " + resError.getClass().getSimpleName()
                    + " to errors[" + count + "]. " + resError);
            }
            // Example: with ctrlFallback absent and ctrlView set to edit, the user gets edit
            // again, with the error message list filled.
            return findFallbackView(paras, model, session, error);
        } else {
            log.error("ERROR " + error.getClass().getSimpleName() + " caught in " + getClass().getSimpleName(), error);
            return CtrlCode.VIEW_ERROR;
        }
    }

    @Deprecated
    protected String handleError(Map<String, ?> paras, Map<String, Object> model, Map<String, Object> session, Throwable error) {
        model.put("error", error);
        if (error instanceof ResLookUp) {
            ResLookUp resError = (ResLookUp) error;
            int count = getFrontCtrlUtil().addErrorMessage(model, resError);
            if (log.isDebugEnabled()) {
                log.debug("Added " + resError.getClass().getSimpleName()
                    + " to errors[" + count + "]. " + resError);
            }
            // Unlike the Paras overload, this one never consults fallback paras and always answers
            // VIEW_FAIL for lookup errors.
            return CtrlCode.VIEW_FAIL;
        } else {
            log.error("ERROR caught in " + getClass().getSimpleName(), error);
            return CtrlCode.VIEW_ERROR;
        }
    }

    /**
     * Retrieves the target view or forward state for the case of an error.
     * 
     * @param paras
     *            controller received paras
     * @param model
     *            controller model state
     * @param session
     *            session state
     * @param error
     *            error occurred
     * @return fallback view or action code to forward
     */
    protected String findFallbackView(Paras paras, Map<String, Object> model, Map<String, Object> session, Throwable error) {
        // Precedence is ctrlFallback, then ctrlView, then ctrlTarget, and the first present value
        // wins. Only when none of them is set does the error type choose between the fail and
        // error views.
        String view = paras.getString(CtrlCode.CTRL_FALLBACK, null);
        if (view != null) {
            return view;
        }
        view = paras.getString(CtrlCode.CTRL_VIEW, null);
        if (view != null) {
            return view;
        }
        view = paras.getString(CtrlCode.CTRL_TARGET, null);
        if (view != null) {
            return view;
        }

        if (error instanceof ResLookUp) {
            return CtrlCode.VIEW_FAIL;
        } else {
            return CtrlCode.VIEW_ERROR;
        }
    }

    protected String getCmd(Paras paras) {
        // Looks first under the configurable name (ctrlCmd by default), then under the legacy
        // "cmd" name, and otherwise defaults to the view command, so a request without a command
        // is treated as a plain view. Example: paras {cmd=edit} return edit and log a warning on
        // every such call.
        String cmd = paras.getString(this.paraCmd, null);
        if (cmd != null) {
            return cmd;
        }
        cmd = paras.getString(CtrlCode.PARA_CMD, null);
        if (cmd != null) {
            // TODO: issue the warning only once
            log.warn("Legacy para cmd used by " + getClass().getSimpleName() + " -> use ctrlCmd instead");
            return cmd;
        }
        return CtrlCode.CMD_VIEW;

    }

    // Field config: 

    protected FrontCtrlUtil getFrontCtrlUtil() {
        return fcu;
    }

    public void setFrontCtrlUtil(FrontCtrlUtil frontCtrlUtil) {
        FrontCtrlBase.fcu = frontCtrlUtil;
    }

    public String getParaCmd() {
        return paraCmd;
    }

    public void setParaCmd(String paraCmd) {
        this.paraCmd = paraCmd;
    }
}
