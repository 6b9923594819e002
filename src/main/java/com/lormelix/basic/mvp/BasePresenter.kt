/*
 * Holds the view given at construction until onDetach clears it, plus the CompatView from
 * attachCompatView. lifeDelegate is null unless a subclass overrides it, so fragments forward no
 * lifecycle calls to a plain subclass.
 */
package com.lormelix.basic.mvp

abstract class BasePresenter<V : IView>(view: V) : IPresenter {
    private var _view: V? = view
    val view: V
        get() = _view ?: throw NullPointerException("view can not be null.")

    /**
     * Reading it before attachCompatView throws UninitializedPropertyAccessException.
     */
    lateinit var compatView: CompatView
        private set

    override fun attachCompatView(compatView: CompatView) {
        this.compatView = compatView
    }

    override val lifeDelegate: LifeDelegate?
        get() = null

    override fun onAttach() {

    }

    override fun onDetach() {
        _view = null
    }
}
