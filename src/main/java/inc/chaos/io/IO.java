package inc.chaos.io;

import inc.chaos.writer.ChaosWriter;

/**
 * Input/Output for ChaosCore to connect application with content.
 *
 */
public interface IO <I extends ChaosIn, O extends ChaosWriter>{
	/**
	 * Pairs a ChaosIn source with a ChaosWriter target.
	 */
	I input();
	O output();
}
