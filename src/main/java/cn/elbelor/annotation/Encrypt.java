/*
 * Tags a method or parameter with an optional key, empty by default; dropped after compilation.
 */
package cn.elbelor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.SOURCE)
public @interface Encrypt {
    String key() default "";
}
