/*
 * Keeps renderers by name in a sorted map, guarded by this instance's lock. getInstance returns
 * one shared factory, while newInstance gives a fresh empty one.
 */
package inc.chaos.front.renderer;

import java.util.Map;
import java.util.TreeMap;

/**
 * Renderers by name. A web application keeps its factory in the ServletContext under KEY.
 */
public class CompRenderFactory {

    public static final String KEY = CompRenderFactory.class.getName();

    private static final CompRenderFactory single = new CompRenderFactory();

    private final Map<String, CompRenderer<?>> renderers = new TreeMap<>();

    public static CompRenderFactory newInstance() {
        return new CompRenderFactory();
    }

    /**
     * The shared default factory.
     */
    public static CompRenderFactory getInstance() {
        return single;
    }

    /**
     * A name registered again replaces the earlier renderer. A null name fails, because the
     * TreeMap sorts by natural order.
     */
    public synchronized void registerRenderer(String name, CompRenderer<?> renderer) {
        renderers.put(name, renderer);
    }

    @SuppressWarnings("unchecked")
    public synchronized <C> CompRenderer<C> getRenderer(String name) {
        return (CompRenderer<C>) renderers.get(name);
    }

    @Override
    public synchronized String toString() {
        StringBuilder buffer = new StringBuilder("CompRenderFactory{");
        // Lists entries in name order, each with the simple class name of its renderer.
        for (Map.Entry<String, CompRenderer<?>> entry : renderers.entrySet()) {
            buffer.append("\n\t").append(entry.getKey()).append(" = ").append(entry.getValue().getClass().getSimpleName());
        }
        return buffer.append("}").toString();
    }
}
