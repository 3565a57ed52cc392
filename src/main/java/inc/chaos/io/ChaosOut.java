package inc.chaos.io;

/**
 * Special output stream for ChaosCore.
 */
public interface ChaosOut<S> {
	
	/**
	 * Direct access to original stream.
	 * Needed for modifications on stream, e.g. image transformation.
	 * Access to direct stream only for local implementations!
	 * 
	 * @return direct stream
	 */
	S getStream();
}
