/*
 * Lets a pattern lock listener be configured with a Kotlin builder lambda.
 */
package com.lormelix.wallet.widget.patternlockview

  fun PatternLockView.addPatternLockListener(initialize: PatternLockViewListenerWrapper.() -> Unit) {
    val wrapper = PatternLockViewListenerWrapper()
    wrapper.initialize()
    addPatternLockListener(wrapper)
  }
