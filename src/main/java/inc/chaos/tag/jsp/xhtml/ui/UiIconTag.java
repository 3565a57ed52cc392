/*
 * Renders an icon tag as a placeholder label. The label holds the text " ICON" followed by the
 * tag's name. The src, image and tool-tip values are stored on the tag, but Render reads only
 * name. The default CSS class is "ui-icon".
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiIconTag extends UiCompTag {
    private static final Logger log = LoggerFactory.getLogger(UiIconTag.class);

    private Object src;
    private Object name;
    private Object image;
    private String toolTip;

    public UiIconTag() {
        super(createRender());
        setCssClass("ui-icon");
    }

    /**
     * The renderer comes from a static method so the constructor can pass it to super before the
     * instance exists.
     */
    protected static JspTagRender createRender(){
        return new Render();
    }

    static class Render<T extends UiIconTag> extends UiStyledTag.StyledRender<T>
            implements JspTagRender<T> {

        @Override
        public void doRender(T ref, JspContext ctx) throws JspException, IOException {
            // The generic bound already makes ref a UiIconTag, so this cast cannot fail for
            // callers that respect T.
            UiIconTag tag = (UiIconTag) ref;
            ctx.getOut();
            JspContextUtil pcu = JspContextUtil.getInstance(ctx);
            HtmlWriter w = pcu.getHtmlWriter();
            w.print("<label class='ui-todo'> ICON");
            // name is an Object and is printed as it stands, with no escaping done here.
            w.print(tag.name);
            w.print("</label>");
        }

    }

    @Override
    public String toString() {
        // The tool tip is left out of this string.
        return "UiIconTag{"
                + "src=" + src
                + ", name=" + name
                + ", image=" + image + '}';
    }

    public Object getSrc() {
        return src;
    }

    public void setSrc(Object src) {
        this.src = src;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public String getToolTip() {
        return toolTip;
    }

    /**
     * Info for this icon.
     */
    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }
}
