package inc.chaos.graphic.paint;

import java.awt.image.ImageObserver;

/**
 * Painter with more Observer interfaces.
 */
public interface ObservedPainter extends GraphicPainter{
	/**
	 * Observer to be notified while images used by paint are loading.
	 */
	public void setImageObserver( ImageObserver io );
}
