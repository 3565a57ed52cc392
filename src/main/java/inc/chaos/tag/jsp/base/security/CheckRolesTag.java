/*
 * Tag that renders its body only when the current request passes a role check, and can also
 * publish the result of that check. doTag takes the request from the page context and asks
 * JspSecurityFunctions.checkRoles with the configured roles. It invokes the body when the check
 * passes, and finally stores the Boolean outcome under var.
 */
package inc.chaos.tag.jsp.base.security;

import inc.chaos.tag.jsp.base.JspSecurityFunctions;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title: CheckRolesTag</p>
 * Description: Prüft ob die Rolle(n) im request vorhanden ist(sind)
 */
public class CheckRolesTag extends SimpleTagSupport {
    private static final Logger log = LoggerFactory.getLogger(CheckRolesTag.class);
    private String roles;
    private String var;

    public void doTag() throws JspException, IOException {
        HttpServletRequest req = (HttpServletRequest) ((PageContext) getJspContext()).getRequest();
        boolean check;
        // No roles means no restriction: check is true and the body renders for everyone.
        if (roles == null) check = true;
        else check = JspSecurityFunctions.checkRoles(req, roles);
        if (check && getJspBody() != null)
            getJspBody().invoke(getJspContext().getOut());
        // Stored in page scope even when the check fails, so var holds false rather than staying
        // unset.
        if (var != null) getJspContext().setAttribute(var, check);
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        // Whitespace-only values such as "  " collapse to null, so doTag treats them like an
        // absent attribute.
        if (roles == null || roles.trim().length() <= 0) this.roles = null;
        else this.roles = roles;
    }

    public String getVar() {
        return var;
    }

    public void setVar(String var) {
        this.var = var;
    }



}
