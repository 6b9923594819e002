/*
 * Pairs the privacy-settings view with its presenter. The presenter takes the switches as
 * booleans, and the view's callback gets the server message plus those switches as 1/0 codes.
 */
package com.lormelix.mine.ui.privacy.contract

import com.lormelix.basic.mvp.BasePresenter
import com.lormelix.basic.mvp.IView

interface PrivacyContract {
    interface View : IView {
        fun onUpdatePrivacySettingResult(msg:String, enableMachingCode: Int, enableNearbyCode: Int)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun updatePrivacySetting(
            enableMaching: Boolean,
                enableNearby: Boolean,
                filterPhones: String,
                invisibleToSomeone: String)


    }
}
