/*
 * Creates the presenter in onCreate and attaches it. It then forwards each lifecycle event to the
 * presenter when that presenter implements ActivityLifeDelegate, and onDestroy detaches and drops
 * it. presenter works only between onCreate and onDestroy. It throws outside that span, or if
 * createPresenter returned null.
 */
package com.lormelix.basic.mvp

import android.content.Intent
import android.os.Bundle
import com.lormelix.basic.ui.BaseActivity

/**
 * The presenter is attached to the activity itself, as the CompatView that BaseActivity implements.
 */
abstract class BaseMvpActivity<P : IPresenter> : BaseActivity() {

    /**
     * Null before onCreate, after onDestroy, and whenever createPresenter returns null.
     */
    private var mPresenter: P? = null

    val presenter: P get() {
        return mPresenter ?: throw NullPointerException("mPresenter can not be null.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mPresenter = createPresenter()
        // attachCompatView runs before super.onCreate, while onAttach and the delegate's onCreate
        // run only after it.
        mPresenter?.attachCompatView(this)
        super.onCreate(savedInstanceState)
        mPresenter?.onAttach()
        (mPresenter as? ActivityLifeDelegate)?.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        (mPresenter as? ActivityLifeDelegate)?.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        (mPresenter as? ActivityLifeDelegate)?.onRestart()
    }

    override fun onResume() {
        super.onResume()
        (mPresenter as? ActivityLifeDelegate)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        (mPresenter as? ActivityLifeDelegate)?.onPause()
    }

    override fun onStop() {
        super.onStop()
        (mPresenter as? ActivityLifeDelegate)?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        (mPresenter as? ActivityLifeDelegate)?.onDestory()
        // The delegate's onDestory runs before onDetach, which in BasePresenter clears the view,
        // so it can still use the view.
        mPresenter?.onDetach()
        mPresenter = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (mPresenter as? ActivityLifeDelegate)?.onActivityResult(requestCode, resultCode, data)
    }

    abstract fun createPresenter(): P?
}
