/*
 * Unchecked exception carrying only an integer code, with no message or cause.
 */
package cn.elbelor.api.throwable

class NeteaseException(val code: Int) : RuntimeException()
