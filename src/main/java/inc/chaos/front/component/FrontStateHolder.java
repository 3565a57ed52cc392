package inc.chaos.front.component;

/**
 * Marker type for holders of front component state.
 */
public interface FrontStateHolder {
}
