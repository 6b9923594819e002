/*
 * Activity lifecycle callbacks that BaseMvpActivity forwards to a presenter implementing this
 * interface, each one after the matching Activity super call.
 */
package com.lormelix.basic.mvp

import android.content.Intent
import android.os.Bundle

interface ActivityLifeDelegate : LifeDelegate {
    fun onCreate(savedInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestory()
    fun onRestart()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
