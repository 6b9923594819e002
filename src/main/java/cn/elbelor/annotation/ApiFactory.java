/*
 * Marks a type for source-level processing with a required value and encrypt class, an optional
 * packageName, and three switches that default to true.
 */
package cn.elbelor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface ApiFactory {
    String value();

    String packageName() default "";

    Class encrypt();

    boolean trasnformSchedulers() default true;

    boolean checkResponse() default true;

    boolean errorResumeNext() default true;
}
