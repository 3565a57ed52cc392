/*
 * Splits a request into a command step and a view step. executeAction runs only the command,
 * renderView runs only the view, and execute combines the two. Subclasses override executeCmd and
 * executeView; the defaults return the ctrlTarget para and the given view name unchanged. Every
 * path sends failures to handleError from FrontCtrlBase, so callers get a view name instead of an
 * exception.
 */
package inc.chaos.front.ctrl;

import inc.chaos.front.FrontError;
import inc.chaos.front.para.Paras;

import java.util.HashMap;
import java.util.Map;

/**
 * Controller implemented against decoupled phases as defined by
 * {@link FrontPhaseCtrl}. This class is used to extend to provide a class that
 * handles the actual commands. The commands are to be implemented into
 * {@link #executeCmd(Paras, Map, Map, String)} and
 * {@link #executeView(Paras, Map, Map, String)}.
 * 
 * 
 * 
 */
public class MultiPhaseCtrl extends FrontCtrlBase implements FrontPhaseCtrl {

    /** true: request is based on actions
     * false: request is to be used for view and action */
    private boolean multiPhase = true;

    private String paraView = CtrlCode.CTRL_VIEW;

    // FrontPhaseCtrl: 

    public String executeAction(Paras paras, Map<String, Object> model,
        Map<String, Object> session) throws FrontError {
        String cmd = null;
        try {
            cmd = getCmd(paras);
            return executeCmd(paras, model, session, cmd);
        }
        catch (Throwable ex) {
            // Catches Throwable, so even Errors end up as a view name; execute below catches only
            // Exception.
            return handleError(paras, model, session, ex);
        }
    }

    public String renderView(Paras paras, Map<String, Object> model,
        Map<String, Object> session) throws FrontError {
        String view = null;
        try {
            view = paras.getString(paraView, null);
            return executeView(paras, model, session, view);
        }
        catch (Throwable ex) {
            return handleError(paras, model, session, ex);
        }
    }

    public String execute(Paras paras, Map<String, Object> model,
        Map<String, Object> session) throws FrontError {
        String cmd = null;
        try {
            cmd = getCmd(paras);

            String cmdOut = null;
            // The view command skips executeCmd entirely. In multi-phase mode any other command
            // returns its result directly, even when it is null, leaving the view to a separate
            // renderView call.
            if (!CtrlCode.CMD_VIEW.equals(cmd)) {
                cmdOut = executeCmd(paras, model, session, cmd);
                if (multiPhase) {
                    return cmdOut;
                }
            }

            final String view;
            // In single-phase mode a non-null command result becomes the view. Example: cmd edit
            // with ctrlTarget list gives cmdOut list, which executeView then receives. A null
            // result falls back to the ctrlView para.
            if (cmdOut != null) {
                view = cmdOut;
            }
            else {
                view = paras.getString(paraView, null);
            }
            return executeView(paras, model, session, view);
        }
        catch (Exception ex) {
            return handleError(paras, model, session, ex);
        }
    }

    // MultiPhaseCtrl: 

    protected String executeCmd(Paras paras, Map<String, Object> model,
        Map<String, Object> session, String cmd) throws FrontError {
        return paras.getString(CtrlCode.CTRL_TARGET, null);
    }

    protected String executeView(Paras paras, Map<String, Object> model,
        Map<String, Object> session, String view) throws FrontError {
        return view;
    }

    // Field config: 

    public boolean isMultiPhase() {
        return multiPhase;
    }

    public void setMultiPhase(boolean multiPhase) {
        this.multiPhase = multiPhase;
    }

    public String getParaView() {
        return paraView;
    }

    public void setParaView(String paraView) {
        this.paraView = paraView;
    }

    protected Map<String, Object> getRenderParas(Map<String, Object> model) {
        // The map is created on first use and stored under ctrlRender, so all callers working on
        // one model share the same map.
        Map<String, Object> renderParas = (Map<String, Object>)
            model.get(CtrlCode.CTRL_RENDER);
        if (renderParas != null) {
            return renderParas;
        }

        renderParas = new HashMap<String, Object>();
        model.put(CtrlCode.CTRL_RENDER, renderParas);

        return renderParas;
    }
}
