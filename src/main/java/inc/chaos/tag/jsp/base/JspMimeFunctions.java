/*
 * Static MIME helpers for JSP expressions that delegate to the MimeUtil returned by
 * MimeUtils.getInstance, fetched again on every call. findMimeByExtension maps a file extension to
 * a MIME type, and the isX methods classify a MIME string.
 */
package inc.chaos.tag.jsp.base;

import inc.chaos.data.mime.MimeUtil;
import inc.chaos.data.mime.MimeUtils;

public class JspMimeFunctions
{

	private static MimeUtil getMimeUtil() { return MimeUtils.getInstance(); }

	public static String findMimeByExtension( String fileExt )
	{
		return getMimeUtil().getMimeByExtension( fileExt );
	}

	 public static boolean isImage( String mime )
	 {
		 return getMimeUtil().isImage( mime );
	 }

	 public static boolean isAudio( String mime )
	 {
		 return getMimeUtil().isAudio( mime );
	 }

	 public static boolean isVideo( String mime )
	 {
		 return getMimeUtil().isVideo( mime );
	 }    
	 
	 public static boolean isText( String mime )
	 {
		 return getMimeUtil().isText( mime );
	 }
	 
	 public static boolean isDocument( String mime )
	 {
		 return getMimeUtil().isDocument( mime );
	 }    

}
