/*
 * Supplies localized text to JSP pages. res takes the locale from the page context through
 * PageContextUtil, loads the named bundle for that locale and returns the text for the key.
 */
package inc.chaos.tag.jsp.base;

import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.util.res.text.TextResError;
import inc.chaos.util.res.text.TextResUtil;
import inc.chaos.util.res.text.TextResUtils;
import inc.chaos.util.res.text.msg.MsgUtil;
import inc.chaos.util.res.text.msg.MsgUtils;

import java.util.Locale;

import javax.servlet.jsp.PageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JspMsgFunctions
{
	static private final Logger log = LoggerFactory.getLogger( JspMsgFunctions.class );

	public static final String res( PageContext ctx, String bundleName, String key )
		throws TextResError
	{
		try {
			PageContextUtil ctxUtil = PageContextUtil.getInstance(ctx);
			Locale loc = ctxUtil.getLocale();
			if ( log.isDebugEnabled() )
				log.debug( "bundle = " + bundleName + ", key = " + key + ", loc = " + loc );
			TextResUtil msgUtil = getResUtil( bundleName, loc );
			return msgUtil.getText(key);
		}
		catch ( TextResError nmEx ) {
			log.warn("Resource Error: " + nmEx.getMessage());
			return "???-" + key + "-???";
		}
	}

	 /**
	  * Returns a locale-specific message helper; res does not use it.
	  */
	 public static MsgUtil getMsgUtil( Locale loc )
	 {
		 return MsgUtils.getLocaleInstance( loc );	 
	 }

	 public static TextResUtil getResUtil( String bundleName, Locale loc ) throws TextResError
	 {
		 return TextResUtils.getBundleInstance( bundleName, loc );
	 }

}
