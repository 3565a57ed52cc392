package inc.chaos.ioc.notation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Readable by reflection on methods, fields and types at runtime. Annotation members cannot
 * default to null, so empty strings and Object.class stand for unset values.
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface IocInject {
    boolean inherit() default false;

    boolean optional() default false;

    /**
     * Sort public fields and set values if IocInject found.
     * @return false to stop analysing sub classes.
     */
    boolean subInject() default false;
    /**
     * key is bean name for finding existed bean instance defined in XML.
     * key is bean name for creating new instance of bean defined in XML or with 2 double quotes as values, eg. "a=&quot;b&quot;"
     * key is attribute name for creating new instance of '@Value'.
     * key is sub field path for checking if a value is null or empty.
     */
    String key() default "";

    /**
     * defaultClass is used as the default bean class if no instance or bean definition is found.
     */
    Class defaultClass() default Object.class;


    /**
     * ctx is the id for finding Context instance.
     */
    String ctx() default "";

    /**
     * fileName is a section of file path and name used to build the real root folder path.
     */
    String fileName() default "";
}
