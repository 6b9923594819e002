/*
 * Adapts PatternLockViewListener to Kotlin lambdas: each registration method stores a callback,
 * and the matching interface override invokes it when the view fires that event.
 */
package com.lormelix.wallet.widget.patternlockview

import com.lormelix.wallet.widget.patternlockview.listener.PatternLockViewListener

class PatternLockViewListenerWrapper : PatternLockViewListener {

  /**
   * Unset callbacks stay null, so events without a registered handler are ignored.
   */
  private var start: (() -> Unit)? = null
  private var progress: ((MutableList<PatternLockView.Dot>?) -> Unit)? = null
  private var complete: ((MutableList<PatternLockView.Dot>?) -> Unit)? = null
  private var clear: (() -> Unit)? = null

  fun onStarted(callback: () -> Unit) {
    // A second registration replaces the earlier callback, so only one is kept per event.
    start = callback
  }

  override fun onStarted() {
    start?.invoke()
  }

  fun onProgress(callback: (MutableList<PatternLockView.Dot>?) -> Unit) {
    progress = callback
  }

  override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>?) {
    progress?.invoke(progressPattern)
  }

  fun onComplete(callBack: (MutableList<PatternLockView.Dot>?) -> Unit) {
    complete = callBack
  }

  override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
    complete?.invoke(pattern)
  }

  fun onCleared(callBack: () -> Unit) {
    clear = callBack
  }

  override fun onCleared() {
    clear?.invoke()
  }

}
