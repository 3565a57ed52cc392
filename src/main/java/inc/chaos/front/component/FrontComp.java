package inc.chaos.front.component;

/**
 * A front component as the renderers receive it.
 */
public interface FrontComp {

    void setRendered(Boolean rendered);

}
