/*
 * Centers a component inside the screen or inside a given size. The one-argument and
 * component-argument forms both reduce to the Dimension form, which clamps the component's size to
 * the target and then halves the space left over on each axis.
 */
package inc.chaos.front.awt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

public class AwtUtil {

	/** Centers a component on screen (desktop). */
	public static void center( Component comp ) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		center( comp, screenSize );
	}

	public static void center( Component comp, Component centerIn ) {
		center( comp, centerIn.getSize() );
	}

	public static void center( Component comp, Dimension screenSize ) {
		Dimension comSize = comp.getSize();
		if( comSize.height > screenSize.height ) {
			comSize.height = screenSize.height;
		}
		if( comSize.width > screenSize.width ) {
			comSize.width = screenSize.width;
		}
				
		// Example: a 400x300 component on a 1024x768 screen lands at (312, 234), and an oversized
		// side gets offset 0.
		comp.setLocation( (screenSize.width - comSize.width) / 2, 
							  (screenSize.height - comSize.height) / 2 );
	}

}
