/*
 * Static logging helpers for JSP pages, each logging through an SLF4J logger named after the
 * page's class.
 */
package inc.chaos.tag.jsp.base;

import javax.servlet.jsp.PageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JspLogFunctions
{

	public static void debug( String msg, PageContext ctx ) {
		// A logger is fetched on every call, and ctx must be non-null with a page set.
		Logger log = LoggerFactory.getLogger( ctx.getPage().getClass() );
		log.debug(msg);
	}
	public static void info( String msg, PageContext ctx ) {
		Logger log = LoggerFactory.getLogger( ctx.getPage().getClass() );
		log.info(msg);
	}
	public static void error( String msg, Throwable error, PageContext ctx ) {
		Logger log = LoggerFactory.getLogger( ctx.getPage().getClass() );
		log.error(msg, error);
	}

}
