/*
 * Drives MultiPhaseCtrl with a StringMapParas and plain maps as model and session, checking which
 * view name execute returns. A plain view request is answered directly, and a command's result
 * becomes the next view. A FrontError from the command goes to the fallback view, or to VIEW_FAIL
 * when there is none. Any other exception goes to VIEW_ERROR. The failing helper builds
 * controllers whose executeCmd throws a given exception.
 */
package inc.chaos.front.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import inc.chaos.ally.commons.bean.BeanUtils;
import inc.chaos.front.FrontError;
import inc.chaos.front.para.Paras;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FrontCtrlTest {

    /** The README's example, as written there. */
    @Test
    public void readmeExampleGivesTheRequestedView() throws Exception {
        StringMapParas paras = new StringMapParas(BeanUtils.getInstance());
        paras.setString(CtrlCode.CTRL_VIEW, "list");
        // Only a view is requested and no command is set, so execute answers with that view.
        String view = new MultiPhaseCtrl().execute(paras, new HashMap<>(), new HashMap<>());
        assertEquals("list", view);
    }

    @Test
    public void commandResultIsTheNextView() throws Exception {
        // Overriding executeCmd replaces the command step; its return value is what execute is
        // expected to return.
        MultiPhaseCtrl ctrl = new MultiPhaseCtrl() {
            @Override
            protected String executeCmd(Paras paras, Map<String, Object> model, Map<String, Object> session, String cmd) {
                model.put("done", cmd);
                return CtrlCode.CMD_SUCCESS;
            }
        };
        StringMapParas paras = new StringMapParas(BeanUtils.getInstance());
        paras.setString(CtrlCode.CTRL_CMD, CtrlCode.CMD_EDIT);
        Map<String, Object> model = new HashMap<>();
        assertEquals(CtrlCode.CMD_SUCCESS, ctrl.execute(paras, model, new HashMap<>()));
        // The model passed to execute is the one executeCmd receives, so the command name written
        // there is visible here.
        assertEquals(CtrlCode.CMD_EDIT, model.get("done"));
    }

    @Test
    public void lookUpErrorGoesToModelAndFallbackView() throws Exception {
        FrontError error = new FrontError(FrontError.FRONT_SERVICE_ACCESS);
        MultiPhaseCtrl ctrl = failing(error);
        StringMapParas paras = new StringMapParas(BeanUtils.getInstance());
        paras.setString(CtrlCode.CTRL_CMD, CtrlCode.CMD_EDIT);
        paras.setString(CtrlCode.CTRL_FALLBACK, "form");
        Map<String, Object> model = new HashMap<>();

        // A FrontError leads to the fallback view, not to an error view.
        assertEquals("form", ctrl.execute(paras, model, new HashMap<>()));
        // The same error instance is put into the model under "error".
        assertSame(error, model.get("error"));
        // The error is also added as one entry to the list under FrontCtrlUtil.KEY_ERRORS.
        assertEquals(1, ((List<?>) model.get(FrontCtrlUtil.KEY_ERRORS)).size());

        paras.setString(CtrlCode.CTRL_FALLBACK, null);
        // With the fallback cleared, executeAction gives VIEW_FAIL for the same FrontError.
        assertEquals(CtrlCode.VIEW_FAIL, ctrl.executeAction(paras, new HashMap<>(), new HashMap<>()));
    }

    @Test
    public void otherErrorGivesTheErrorView() throws Exception {
        MultiPhaseCtrl ctrl = failing(new IllegalStateException("broken"));
        StringMapParas paras = new StringMapParas(BeanUtils.getInstance());
        paras.setString(CtrlCode.CTRL_CMD, CtrlCode.CMD_EDIT);
        paras.setString(CtrlCode.CTRL_FALLBACK, "form");
        Map<String, Object> model = new HashMap<>();
        // A runtime exception gives VIEW_ERROR even though a fallback is set.
        assertEquals(CtrlCode.VIEW_ERROR, ctrl.execute(paras, model, new HashMap<>()));
        assertTrue(model.get("error") instanceof IllegalStateException);
    }

    /**
     * Any error that is not a FrontError must be unchecked, or the cast below throws
     * ClassCastException in its place.
     */
    private static MultiPhaseCtrl failing(Exception error) {
        return new MultiPhaseCtrl() {
            @Override
            protected String executeCmd(Paras paras, Map<String, Object> model, Map<String, Object> session, String cmd) throws FrontError {
                if (error instanceof FrontError) {
                    throw (FrontError) error;
                }
                throw (RuntimeException) error;
            }
        };
    }
}
