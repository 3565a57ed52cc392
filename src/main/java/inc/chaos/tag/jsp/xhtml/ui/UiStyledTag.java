package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;

/**
 * UI tag with the CSS class and style of its element.
 */
public class UiStyledTag extends UiSimpleTag {

    private String cssClass;
    private String cssStyle;

    protected UiStyledTag() {
        super();
    }

    protected UiStyledTag(JspTagRender renderer) {
        super(renderer);
    }

    /**
     * Base of the renderers of styled tags.
     */
    public static abstract class StyledRender<T extends UiStyledTag> implements JspTagRender<T> {

        /**
         * Writes the class and style attributes of the tag, each where it is set.
         */
        protected void doCss(T tag, JspContext ctx, HtmlWriter out) throws IOException {
            out.atribOpt("class", tag.getCssClass());
            out.atribOpt("style", tag.getCssStyle());
        }
    }

    public String getCssClass() {
        return cssClass;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public String getCssStyle() {
        return cssStyle;
    }

    public void setCssStyle(String cssStyle) {
        this.cssStyle = cssStyle;
    }
}
