package inc.chaos.ioc.notation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})       // TYPE include an enum
@Retention(RetentionPolicy.RUNTIME)
public @interface IocContext {
    String name() default "";     // For bean name
    String fileName() default "";   // For file name

}
