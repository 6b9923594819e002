/*
 * Forwards chat actions from the view to the match service: gifts and follows need an attached
 * user id, success results go back to view and errors to compatView, and greetings return to the
 * view without a network call.
 */
package com.lormelix.match.ui.nearbyMatch.presenter

import cn.elbelor.api.MatchServiceApiImpl
import cn.elbelor.extension.subscribeBy
import com.lormelix.match.ui.nearbyMatch.contract.NearbyMatchChatContract

class NearbyMatchChatPresenter(view: NearbyMatchChatContract.View) : NearbyMatchChatContract.Presenter(view) {
    private var userId : String? = null

    override fun onAttachUserId(userId: String) {
        this.userId = userId
    }

    override fun sendGift(type: Int, content: String) {
        // Both charm amount arguments are fixed at 10 whatever the gift type, and userId!! throws
        // if onAttachUserId was never called.
        MatchServiceApiImpl.getInstance().addCharm(userId!!, 10.toString(), 10, content, type).subscribeBy {
            onError {
                compatView.onError(it)
            }

            onNext {
                view.sendGift(type, content)
            }
        }
    }

    override fun sendGreet(content: String) {
        view.sendGreet(content)
    }

    override fun onAttention() {
        MatchServiceApiImpl.getInstance().userFocus(userId!!).subscribeBy {
            onError {
                compatView.onError(it)
            }

            onNext {
                view.onAttentionResult()
            }
        }
    }

}
