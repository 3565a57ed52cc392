/*
 * Tag marked deprecated whose only state is a private controller built on FrontCtrlBase; that
 * controller's execute always throws FrontError.
 */
package inc.chaos.front.ctrl;

import inc.chaos.front.FrontError;
import inc.chaos.front.para.Paras;

import java.util.Map;

import javax.servlet.jsp.tagext.TagSupport;

@Deprecated
public class JspFront extends TagSupport {
    private FrontCtrl ctrl = new FrontCtrlBase() {

        @Override
        public String execute(Paras paras, Map<String, Object> model, Map<String, Object> session) throws FrontError {
            throw new FrontError("JspFront CONTROLLER");
        }
    };

}
