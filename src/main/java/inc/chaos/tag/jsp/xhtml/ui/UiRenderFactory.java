package inc.chaos.tag.jsp.xhtml.ui;

/**
 * Creates the renderer for a tag class.
 */
@Deprecated
public interface UiRenderFactory {
    /**
     * Returns a renderer instance, given the tag class and a default render class.
     */
    JspTagRender createRender(Class tagClass, Class<? extends JspTagRender> defaultRender);
}
