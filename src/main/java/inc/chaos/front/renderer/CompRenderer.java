package inc.chaos.front.renderer;

import inc.chaos.front.component.FrontComp;

import java.io.IOException;

/**
 * Renders a component into an output context, such as a JspContext.
 *
 * @param <C> the output context
 */
public interface CompRenderer<C> {

    void renderComp(FrontComp comp, C context) throws IOException;

}
