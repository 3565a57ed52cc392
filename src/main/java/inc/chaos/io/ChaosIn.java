package inc.chaos.io;

/**
 * Special input stream for ChaosCore.
 * Access to streams only with get..(String) or list/number..(String).
 * Stream related functions are reduced:
 * 
 * Stream types (may change)
 * 			readable
 * 			copyable to writable
 * 			sized
 * 			charset dependent / encoded
 * 			repeatable
 * 			closeable
 * 
 */
public interface ChaosIn {
}
