package inc.chaos.graphic.paint;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Painter with graphics and zoom given on paint. Defined the drawing of the object.
 * 
 */
public interface GraphicPainter {

	/**
	 * Graphics and visible rectangle are supplied on every call.
	 */
	public void paint( Graphics2D g2d, Rectangle vis );
}
