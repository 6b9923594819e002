/*
 * An AspectJ aspect with no pointcuts or advice, so weaving adds nothing.
 */
package cn.elbelor.aop;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CheckRealCertificationAspect {
}
