/*
 * Helpers shared by JSP component renderers. They include another servlet resource into the
 * current page, put and remove request-scoped attributes, and run JSP fragments either into the
 * page or into a string. Each helper turns the JSP and servlet exceptions it catches into
 * IOException, so renderers need to declare only that one type.
 */
package inc.chaos.front.jsp.render;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.renderer.CompRenderBase;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.RequestDispatcher;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JspRenderBase extends CompRenderBase<JspContext> implements JspRenderer, JspRendererNesteed {
    private static final Logger log = LoggerFactory.getLogger(JspRenderBase.class);

    protected void include(JspContext jspContext, String template) throws IOException {
        // The context must be a PageContext, since the request, the response and the dispatcher
        // all come from it.
        PageContext pageContext = (PageContext) jspContext;
        RequestDispatcher disp = pageContext.getRequest().getRequestDispatcher(template);
        if (disp != null)
            try {
                log.debug("Including " + template);
                // the page's text so far goes out before the template's
                pageContext.getOut().flush();
                disp.include(pageContext.getRequest(), pageContext.getResponse());
            } catch (Exception e) {
                // Any failure, checked or not, is rethrown as an IOException whose message names
                // the exception class, the dispatcher and the template.
                throw new IOException(e.getClass().getSimpleName() + " in " + this.getClass().getSimpleName() + "\n\t dispatcher = " + disp + "\n\t template = " + template);
            }
        else
            throw new IOException("No dispatcher for template " + template);
    }

    protected void setRequestAtrib(String name, Object comp, JspContext jspContext) {
        // A null component is not stored, so an earlier value under the same name stays in place.
        if (comp != null)
            jspContext.setAttribute(name, comp, PageContext.REQUEST_SCOPE);
    }

    protected void removeRequestAtrib(String name, JspContext jspContext) {
        jspContext.removeAttribute(name, PageContext.REQUEST_SCOPE);
    }

    protected void invokeBody(DynComp comp, JspContext jspContext) throws IOException {
        if (comp != null)
            try {
                // The component's body must be a JspFragment; a null body writes nothing.
                JspFragment body = (JspFragment) comp.getBody();
                if (body != null)
                    body.invoke(jspContext.getOut());
            } catch (JspException e) {
                throw new IOException("Error invoking body of component " + comp + ":" + e.getMessage());
            }
    }

    protected void invokeFragment(JspFragment body, JspContext jspContext) throws IOException {
        try {
            if (body != null)
                body.invoke(jspContext.getOut());
        } catch (JspException e) {
            throw new IOException("Error invoking fragment of component " + e.getMessage());
        }
    }

    protected StringBuffer writeFragment(JspFragment body) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            body.invoke(writer);
            // Returns the writer's own buffer holding the fragment's full output, without writing
            // anything to the page.
            return writer.getBuffer();
        } catch (JspException e) {
            throw new IOException("Error writing fragment " + e.getMessage());
        }
    }

}
