package cn.elbelor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Info: The default anti-shock event time is 0.5s.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Debounce {
    // Minimum gap in milliseconds; a call passes only when the gap since the last accepted one
    // exceeds this.
    long value() default 500;
}
