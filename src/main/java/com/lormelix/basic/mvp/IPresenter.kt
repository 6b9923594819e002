/*
 * The contract the MVP base screens drive: attachCompatView first, then onAttach, and onDetach at
 * teardown.
 */
package com.lormelix.basic.mvp

interface IPresenter {
    val lifeDelegate: LifeDelegate?
    fun attachCompatView(compatView: CompatView)
    fun onAttach()
    fun onDetach()
}
