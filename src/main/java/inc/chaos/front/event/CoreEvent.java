/*
 * Contract for an event that reports a name and a long time value.
 */
package inc.chaos.front.event;

public interface CoreEvent {
	long getTime();
	String getName();
}
