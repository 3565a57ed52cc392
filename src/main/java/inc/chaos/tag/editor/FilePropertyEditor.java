/*
 * Converts property text into a java.io.File for JavaBeans editing, logging at debug level whether
 * the path exists; a null string goes to the default text handling instead.
 */
package inc.chaos.tag.editor;

import java.beans.PropertyEditorSupport;
import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilePropertyEditor extends PropertyEditorSupport
{
	private final static Logger log=LoggerFactory.getLogger( FilePropertyEditor.class );
	
	public FilePropertyEditor()
	{
		log.debug( "Created editor" );
	}
	
	public FilePropertyEditor( Object o )
	{
		super( o );
		log.debug( "Created editor for " + o );
	}
	
	/*
	converts String to File
	 */
	@Override
	public void setAsText( String s ) throws IllegalArgumentException
	{
		
		// new File(null) would throw, so null is routed to the superclass.
		if( s != null )
		{
			File file=new File( s );
			// The file is set even if it does not exist.
			log.debug( "Setting string fileProperty " + s + ", exists " + file.exists() );
			super.setValue( file );
		}
		else
		{
			super.setAsText( s );
		}
	}
}
