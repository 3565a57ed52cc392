/*
 * Base for simple tags that turn themselves into a front component and hand it to a renderer.
 * doTag asks the subclass for a renderer, builds the component once through createComponent and
 * setProperties, and renders it into the JSP context. With no renderer it only logs a warning.
 * Renderers are looked up by key in the CompRenderFactory kept in application scope, which a
 * startup listener can place there. The tag also offers the rendered and binding attributes and a
 * typed search for an enclosing tag.
 */
package inc.chaos.front.jsp.tag;

import inc.chaos.front.component.DynAtribs;
import inc.chaos.front.component.FrontComp;
import inc.chaos.front.jsp.comp.JspDynComp;
import inc.chaos.front.renderer.CompRenderFactory;
import inc.chaos.front.renderer.CompRenderer;

import java.io.IOException;

import javax.el.ValueExpression;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SimpleTagBase extends SimpleTagSupport {
    private static final Logger log       = LoggerFactory.getLogger(SimpleTagBase.class);
    private ValueExpression     rendered  = null;

    private ValueExpression     binding   = null;
    /**
     * Built lazily by getCompInstance and then reused for the life of this tag object.
     */
    private FrontComp           comp      = null;

    @Override
    public void doTag() throws JspException, IOException {
        CompRenderer<JspContext> renderer = getRenderer(getJspContext());
        if (renderer != null)
            renderer.renderComp(getCompInstance(), getJspContext());
        else
            log.warn("No renderer found for tag " + this.getClass().getSimpleName());
    }

    public FrontComp getCompInstance() throws JspException, IOException {
        if (comp == null){
            // The id passed here is always null; a subclass overriding createComponent receives
            // that null.
            comp = createComponent(getJspContext(),null);
            setProperties(comp);
        }
        return comp;
    }

    protected abstract CompRenderer<JspContext> getRenderer(JspContext context);

    /**
     * Looks up the renderer in the application scoped factory, falling back to
     * the default factory instance.
     * 
     * @param context
     * @param key
     * @return
     */
    protected synchronized CompRenderer<JspContext> findRenderer(JspContext context, String key) {
        PageContext ctx = (PageContext) context;
        CompRenderFactory factory = (CompRenderFactory) ctx.getServletContext().getAttribute(CompRenderFactory.KEY);
        if (factory == null) {
            log.warn("CompRenderFactory not found in application scope");
            // Falls back to the factory's shared instance when the servlet context holds nothing
            // under CompRenderFactory.KEY.
            factory = CompRenderFactory.getInstance();
        }
        return factory.getRenderer(key);
    }

    public FrontComp createComponent(JspContext context,String id) throws JspException {
        return new JspDynComp(id);
    }

    public void setProperties(FrontComp comp)
            throws JspException, IOException {
        // Components that are not DynAtribs get neither rendered nor binding.
        if (comp instanceof DynAtribs) {
            DynAtribs dynComp = (DynAtribs) comp;
            if (rendered != null) {
                // A literal is parsed with Boolean.valueOf, so only true in any letter case gives
                // true; e.g. "yes" gives false. An expression is instead kept unevaluated as the
                // rendered attribute.
                if (rendered.isLiteralText())
                    comp.setRendered(Boolean.valueOf(rendered.getExpressionString()));
                else
                    dynComp.setAtrib("rendered", rendered);
            }
            // Set even when binding is null.
            dynComp.setAtrib("binding", binding);
        }
    }

    /**
     * Finds the nearest ancestor tag of the given class; throws if none is found.
     *
     * @param parentClass
     * @param <T>
     * @return
     * @throws IOException
     */
    @SuppressWarnings("unchecked")
    protected <T extends JspTag> T getAncestor(Class<T> parentClass) throws IOException {
        JspTag tag = SimpleTagSupport.findAncestorWithClass(this, parentClass);
        if (tag != null) {
            if (parentClass.isAssignableFrom(tag.getClass()))
                return (T) tag;
        }
        // Reached when no ancestor matches. The default throws IOException, so the null return is
        // reached only if a subclass overrides it without throwing.
        throwWrongParentError(parentClass.getName());
        return null;
    }

    /**
     * Throw the Error if the ancestor was not found
     *
     * @param parentName
     * @throws IOException
     */
    protected void throwWrongParentError(String parentName) throws IOException {
        throw new IOException("Parent " + parentName + " not found for " + this.getClass().getSimpleName());
    }

    public ValueExpression getRendered() {
        return this.rendered;
    }

    public void setRendered(ValueExpression rendered) {
        this.rendered = rendered;
    }

    public ValueExpression getBinding() {
        return this.binding;
    }

    public void setBinding(ValueExpression binding) {
        this.binding = binding;
    }

    protected FrontComp getComp() {
        return this.comp;
    }

    protected void setComp(FrontComp comp) {
        this.comp = comp;
    }
}
