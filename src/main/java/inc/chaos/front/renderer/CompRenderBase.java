package inc.chaos.front.renderer;

import inc.chaos.front.component.FrontComp;

import java.io.IOException;

/**
 * Base of the renderers: the start of a component renders it whole, its end writes nothing. The
 * answers are those of a JSP tag: skip the body (0) and go on with the page (6).
 *
 * @param <C> the output context
 */
public abstract class CompRenderBase<C> implements CompRenderer<C>, CompRenderNested<C> {

    private static final int SKIP_BODY = 0;
    private static final int EVAL_PAGE = 6;

    /**
     * Renders nothing; subclasses override it.
     */
    @Override
    public void renderComp(FrontComp comp, C context) throws IOException {
    }

    public int renderCompStart(FrontComp comp, C context) throws IOException {
        renderComp(comp, context);
        return SKIP_BODY;
    }

    public int renderCompEnd(FrontComp comp, C context) throws IOException {
        return EVAL_PAGE;
    }
}
