package inc.chaos.base.anno;

/**
 * Classes that are thought for public use but still in Beta are marked with this annotation. 
 * Thus the implementation and behaviour might still alter over next releases/versions.
 * This notifies the user about the state and guides especially UI designers.
 */
public @interface Beta {
    /**
     * Information about the state or responsible person/team.
     */
    String value() default "";
}
