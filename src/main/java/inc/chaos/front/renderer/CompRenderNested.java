package inc.chaos.front.renderer;

/**
 * A renderer whose components may hold nested components.
 *
 * @param <C> the output context
 */
public interface CompRenderNested<C> {
}
