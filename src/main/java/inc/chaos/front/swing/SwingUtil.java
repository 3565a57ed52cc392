/*
 * Swing helpers layered on AwtUtil's centering: message popups through JOptionPane, a switch to
 * the system look and feel, and a dispose-on-close setting for dialogs.
 */
package inc.chaos.front.swing;

import inc.chaos.front.awt.AwtUtil;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.UIManager;

public class SwingUtil extends AwtUtil{

	public static void popError( String title, String text, JRootPane root ) {
		popMessage( title, text, root, JOptionPane.ERROR_MESSAGE );
	}

	public static void popMessage( String title, String text, JRootPane root, int type ) {
		JOptionPane.showMessageDialog(root, text, title, type);
	}

	public static void initSystemLookAndFeel(){
		// Any failure to set the system look and feel is swallowed, leaving the current one in
		// place.
		try {
			// Benutzt das SystemLook and Feel und nicht das JavaLookAndFeel
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch( Exception exc ){
			// nicht schlimm
		}
	}

	/**
	 * Disposing rather than hiding releases the dialog's native resources once the user closes it.
	 */
	public static void onCloseDispose( JDialog win ) {
		win.setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
	}
}
