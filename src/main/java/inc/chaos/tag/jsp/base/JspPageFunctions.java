/*
 * Static helpers for JSP pages that convert between plain-text line breaks and HTML <br/> tags,
 * plus one that reads the request context path.
 */
package inc.chaos.tag.jsp.base;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

public class JspPageFunctions
{


	public static  String toHtml( String in, boolean trim ) {
		if ( in == null )
			return in;

		String out = (trim) ? in.trim() : in;
		// Windows (CRLF) and Unix (LF) line breaks become HTML line breaks.
		return out.replace("\r\n", "<br/>" ).replace("\n", "<br/>");
	}

	public static  String toText( String in, boolean trim ) {
		if ( in == null )
			return in;

		String out = (trim) ? in.trim() : in;
		// Every <br/> becomes CRLF, so "a\nb" passed through toHtml and then toText comes back as
		// "a\r\nb".
		return out.replace("<br/>", "\r\n");
	}

	public static String getContextPath(PageContext pageContext) {
		// The request must be an HttpServletRequest, or the cast fails.
		return ((HttpServletRequest)pageContext.getRequest()).getContextPath();
	}

}
