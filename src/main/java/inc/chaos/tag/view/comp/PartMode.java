package inc.chaos.tag.view.comp;

/**
 * Enumeration of view template part modes
 */
public enum PartMode {
    /**
     * Writes any value instantly to the JspWriter, making it the equivalent of
     * <code>${expression}</code>
     */
    buffer,
    /**
     * Invokes the registered fragment value, writing its output to the
     * JspWriter
     */
    fragment,
    /**
     * For a value sets it as attribute under the part name and renders the
     * body with the instantiated attribute
     */
    object,
    /**
     * For a list value let's the tag iterate trough all elements and rendering
     * the body with the instantiated attribute. This attribute value is the
     * current loop element
     */
    list,
    /**
     * For a Map value sets it as attribute under the part name and renders the
     * body with the instantiated attribute. This attribute value is the whole
     * Map
     */
    map
}
