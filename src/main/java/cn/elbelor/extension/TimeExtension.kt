/*
 * Formats a millisecond timestamp as a date-time string through TimeUtils.
 */
package cn.elbelor.extension

import com.blankj.utilcode.util.TimeUtils

fun Long.formatLongTime(): String {

  return  TimeUtils.millis2String(this)
}
