/*
 * Sends the privacy update to the mine service behind a loading dialog, then hands the view either
 * the reply message with the sent switch codes or the error.
 */
package com.lormelix.mine.ui.privacy.presenter

import cn.elbelor.api.MineServiceApiImpl
import cn.elbelor.extension.subscribeBy

import com.lormelix.mine.ui.privacy.contract.PrivacyContract

class PrivacyPresenter(view: PrivacyContract.View) : PrivacyContract.Presenter(view) {

    override fun updatePrivacySetting(
        enableMaching: Boolean,
        enableNearby: Boolean,
        filterPhones: String,
        invisibleToSomeone: String
    ) {
        // The same codes go to the server and back to the view unchanged; e.g. enableMaching=true
        // and enableNearby=false give 1 and 0.
        val enableMachingCode = if (enableMaching) 1 else 0
        val enableNearbyCode = if (enableNearby) 1 else 0
        MineServiceApiImpl.getInstance().updatePrivacySetting(
            enableMachingCode,
            enableNearbyCode,
            filterPhones,
            invisibleToSomeone
        )
            .compose(compatView.showLoadingDialog())
            .subscribeBy {
                onNext {
                   view.onUpdatePrivacySettingResult(it.message, enableMachingCode, enableNearbyCode)
                }
                onError {
                    view.onError(it)
                }
            }
    }


}
