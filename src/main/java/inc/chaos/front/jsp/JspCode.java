/*
 * Shared constants for JSP code: scope names as strings, the matching integer scopes copied from
 * PageContext, web technology names with jsp as the default, and the key for a user locale.
 */
package inc.chaos.front.jsp;

import javax.servlet.jsp.PageContext;

public interface JspCode {
    public static final String SCOPE_SESSION      = "session";
    public static final String SCOPE_REQUEST      = "request";
    public static final String SCOPE_PAGE         = "page";
    public static final String SCOPE_APP          = "application";
    public static final String WEB_TECH_JSP       = "jsp";
    public static final String WEB_TECH_STRUTS    = "struts";
    public static final String WEB_TECH_DEFAULT   = WEB_TECH_JSP;
    public static final String KEY_LOCALE         = "userLocale";

    public static final int SESSION_SCOPE     = PageContext.SESSION_SCOPE;
    public static final int PAGE_SCOPE        = PageContext.PAGE_SCOPE;
    public static final int REQUEST_SCOPE     = PageContext.REQUEST_SCOPE;
    public static final int APPLICATION_SCOPE = PageContext.APPLICATION_SCOPE;
}
