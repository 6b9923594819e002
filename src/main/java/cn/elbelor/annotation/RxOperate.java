/*
 * Carries the same three switches as ApiFactory on a single method, each defaulting to true; only
 * annotation processors can read it.
 */
package cn.elbelor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
public @interface RxOperate {
    boolean trasnformSchedulers() default true;

    boolean checkResponse() default true;

    boolean errorResumeNext() default true;
}
