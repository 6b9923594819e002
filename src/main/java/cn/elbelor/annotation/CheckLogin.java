package cn.elbelor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Info: Whether to verify annotations for login.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface CheckLogin {
    // Class retention keeps this in the class file, but reflection cannot read it.
    boolean value() default false;
}
