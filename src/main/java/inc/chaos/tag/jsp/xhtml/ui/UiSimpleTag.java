package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.el.ValueExpression;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspTag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** User Interface basic tag.
 * Base for all UI Tags.
 * Supports ns,renderer and tagId
 *
 * Implementations <strong>should use</strong> following simplifying functions:
 * <ul>
 *     <li>{@link #getRenderer} For manual rendering control</li>
 *     <li>{@link #findTagId()} For unique Tag idenifier</li>
 *     <li>user {@link JspContextUtil#getInstance} to extract HtmlWriter</li>
 * </ul>
 */
public class UiSimpleTag extends RenderChaosTag implements UiElem {
    private static final Logger log = LoggerFactory.getLogger(UiSimpleTag.class);

    protected static String NS_DEFAULT = null;
    /** Variable name of the Namespace
     *
     */
    protected final String varNS = "ns";

    private ValueExpression binding;
    protected Object ns;
    private String tagId;
    private JspTagRender renderer;

    protected UiSimpleTag() {
        this(new ToDoRender());
        this.ns = UiSimpleTag.NS_DEFAULT;
    }

    protected UiSimpleTag(JspTagRender renderer) {
        this.renderer = renderer;
    }

    static class ToDoRender<T extends JspTag> implements JspTagRender<T> {
        @Override
        public void doRender(T tag, JspContext ctx)
                throws JspException, IOException {
            ctx.getOut();
            JspContextUtil pcu = JspContextUtil.getInstance(ctx);
            HtmlWriter w = pcu.getHtmlWriter();
            w.print("<label class='ui-todo'>");
            w.print("ToDo: ");
            w.print(tag);
            w.print("</label>");
        }
    }

    @Override
    public JspTagRender getRenderer() {
        return renderer;
    }

    public void setRenderer(JspTagRender renderer) {
        this.renderer = renderer;
    }

    /** computes the Id to be used:
     * the namespace is prefixed to the tagId if both are present.
     */
    protected String findTagId() {
        // With ns "main-" and tagId "054" the result is "main-054"; no separator is added. A null
        // tagId gives null whatever the namespace is.
        String id = tagId;
        if (tagId != null) {
            String ns = getNs();
            if (ns != null) {
                id = ns + id;
            }
        }
        return id;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    public String getNs() {
        // A set ns of any type goes through extractString; only an unset ns triggers the lookup.
        if (ns != null) {
            return extractString(ns);
        } else {
            String ref = findNs();
            // The found value is cached. A null result leaves ns null, so the lookup runs again on
            // the next call.
            this.ns = ref;
            return ref;
        }
    }

    /** Find NS from parent hierarchy or
     * context if NS not evaluated by inner UiTag
     * <ul>
     * <li>Check parent ui</li>
     * <li> check the context scopes</li>
     *</ul>
     */
    protected String findNs() {
        // The nearest UiTag ancestor wins over the context attribute; its own getNs may search
        // further up.
        UiTag parUi = (UiTag) findAncestorWithClass(this, UiTag.class);
        if (parUi != null) {
            log.debug(this + " : Found parent " + parUi.getNs());
            String parentNs = parUi.getNs();
            if (parentNs != null) return parentNs;
        }
        // Context may hold NS
        return (String) this.getJspContext().findAttribute(varNS);
    }

    public void setNs(String ns) {
        this.ns = ns;
    }

    public void setNs(Object ns) {
        this.ns = ns;
    }

    public ValueExpression getBinding() {
        return binding;
    }

    public void setBinding(ValueExpression binding) {
        this.binding = binding;
    }

    @Override
    public String toString() {
        return "ui:" + getClass().getSimpleName();
    }
}
