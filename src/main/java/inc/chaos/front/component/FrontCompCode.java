package inc.chaos.front.component;

/**
 * Base of the code interfaces that name components and their attributes.
 */
public interface FrontCompCode {
}
