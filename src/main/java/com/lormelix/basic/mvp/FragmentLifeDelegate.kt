/*
 * Fragment lifecycle callbacks, each ending in F, that BaseMvpFragment forwards to a presenter's
 * lifeDelegate when it implements this interface, each one after the fragment's super call.
 */
package com.lormelix.basic.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

interface FragmentLifeDelegate : LifeDelegate {
    fun onAttachF(context: Context?)
    fun onCreateF(savedInstanceState: Bundle?)
    /**
     * Returns Unit, so it only observes view creation and cannot supply the fragment's view.
     */
    fun onCreateViewF(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    )

    fun onActivityCreatedF(savedInstanceState: Bundle?)
    fun onStartF()
    fun onResumeF()
    fun onPauseF()
    fun onStopF()
    fun onDestroyViewF()
    fun onDestroyF()
    fun onDetachF()
    fun onActivityResultF(requestCode: Int, resultCode: Int, data: Intent?)
}
