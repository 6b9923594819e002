/*
 * Creates the presenter in onAttach through checkPresenter, attaches the fragment as its
 * CompatView and calls onAttach. Every later fragment callback is passed on, after its super call,
 * to lifeDelegate when that is a FragmentLifeDelegate. onDetach runs the delegate's onDetachF
 * first, then detaches the presenter and clears it, so presenter throws after onDetach until the
 * next onAttach.
 */
package com.lormelix.basic.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormelix.basic.ui.BaseFragment

/**
 * The presenter is attached to the fragment itself, as the CompatView that BaseFragment implements.
 * Callbacks go to presenter.lifeDelegate, not to the presenter itself as in BaseMvpActivity.
 */
abstract class BaseMvpFragment<P : IPresenter> : BaseFragment() {

    /**
     * Set in onAttach, or earlier by any call to checkPresenter, and cleared in onDetach.
     */
    private var mPresenter: P? = null

    val presenter: P get() {
        return mPresenter ?: throw NullPointerException("mPresenter can not be null.")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // checkPresenter keeps an existing instance, so a presenter created by an earlier
        // checkPresenter call is reused rather than replaced.
        mPresenter = checkPresenter()
        mPresenter?.attachCompatView(this)
        mPresenter?.onAttach()
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onAttachF(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onCreateF(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The delegate is told only after BaseFragment has built the view; the delegate cannot
        // change the view returned here.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onCreateViewF(
            inflater,
            container,
            savedInstanceState
        )
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onActivityCreatedF(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onStartF()
    }

    override fun onResume() {
        super.onResume()
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onResumeF()
    }

    override fun onPause() {
        super.onPause()
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onPauseF()
    }

    override fun onStop() {
        super.onStop()
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onStopF()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onDestroyViewF()
    }

    override fun onDestroy() {
        super.onDestroy()
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onDestroyF()
    }

    override fun onDetach() {
        super.onDetach()
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onDetachF()
        mPresenter?.onDetach()
        // After this, a new presenter is created on the next onAttach.
        mPresenter = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (mPresenter?.lifeDelegate as? FragmentLifeDelegate)?.onActivityResultF(requestCode, resultCode, data)
    }

    /**
     * Creates the presenter lazily on the first call and returns that same instance on later
     * calls, until onDetach clears it.
     */
    protected fun checkPresenter(): P {
        if (null == mPresenter) {
            mPresenter = createPresenter()
        }
        return mPresenter as P
    }

    abstract fun createPresenter(): P?
}
