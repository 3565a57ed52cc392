/*
 * Holds the string keys shared by the layout tags and renderers: the request attribute key,
 * component attribute names and the names the renderers are registered under.
 */
package inc.chaos.tag.view.comp;

import inc.chaos.front.component.FrontCompCode;

public interface ViewCompCode extends FrontCompCode {

    /**
     * KEY_VIEW names the request attribute holding the view, while COMP_VIEW names its renderer;
     * both hold the same string.
     */
    String KEY_VIEW = "layout:view";

    String ATRIB_VIEW = "view";

    String ATRIB_TEMPLATE = "template";
    
    String COMP_TEMPLATE = "layout:template";

    String COMP_TEMPLATE_PART = "layout:part";

    String COMP_VIEW = "layout:view";

    String COMP_VIEW_ELEMENT = "layout:element";
}
