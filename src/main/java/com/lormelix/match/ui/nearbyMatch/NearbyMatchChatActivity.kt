/*
 * Shows a one-to-one chat with a nearby person, with greet, follow and gift buttons instead of a
 * text input. The person (required) and an optional title arrive as intent extras under the route
 * path. Button clicks go to the presenter, which calls back into this view. Those callbacks either
 * show a toast or pass the action to the embedded message fragment.
 */
package com.lormelix.match.ui.nearbyMatch

import android.os.Bundle
import android.widget.Button
import cn.elbelor.delegates.extraDelegate
import cn.elbelor.delegates.extraDelegateNullable
import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.match.R
import com.lormelix.match.pojo.PeopleBean
import com.lormelix.match.ui.nearbyMatch.contract.NearbyMatchChatContract
import com.lormelix.match.ui.nearbyMatch.presenter.NearbyMatchChatPresenter
import com.netease.nim.uikit.business.session.fragment.MatchChatMessageFragment
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

@Route(path = "/MatchChat/NearbyMatchChatActivity")
class NearbyMatchChatActivity : BaseMvpActivity<NearbyMatchChatContract.Presenter>(), NearbyMatchChatContract.View {

    /**
     * Optional extra; when it is null or empty the navigation bar's centre text is left as the
     * layout sets it.
     */
    private val title by extraDelegateNullable<String>("key_title", null)
    /**
     * Required extra; its id, name, isFocus and hxChatId drive the presenter, the bar and the chat
     * session below.
     */
    private val peopleBean by extraDelegate<PeopleBean>("key_people_bean")

    /**
     * Lazy, so initViews and the send callbacks all work on the same fragment instance.
     */
    private val matchChatMessageFragment: MatchChatMessageFragment by lazy { MatchChatMessageFragment()}

    override fun onAttentionResult() {
        toast("关注用户成功")
    }

    override fun createPresenter(): NearbyMatchChatContract.Presenter = NearbyMatchChatPresenter(this)

    /**
     * Called back by the presenter after the gift button; the type and content are not forwarded
     * to the fragment.
     */
    override fun sendGift(type: Int, content: String?) {
        matchChatMessageFragment.sendGift()
    }

    override fun sendGreet(content: String?) {
        matchChatMessageFragment.sendGreet()
    }

    override fun getContentViewLayoutId(): Int = R.layout.home_activity_nearby_match_chat

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)

        presenter.onAttachUserId(peopleBean.id.toString())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<TopNavigationView>(R.id.top_navigation).setLeftText(peopleBean.name)
        if(!title.isNullOrEmpty()){
            findViewById<TopNavigationView>(R.id.top_navigation).setCenterText(title)
        }
        // A person already followed gets a disabled, grey follow button, and a disabled button
        // does not fire its click listener.
        if(peopleBean.isFocus){
            findViewById<Button>(R.id.bt_attention).isEnabled = false
            findViewById<Button>(R.id.bt_attention).setBackgroundResource(R.drawable.rectangle_grey_9a2)
        }

        findViewById<Button>(R.id.bt_greet).setOnClickListener {
            presenter.sendGreet("打招呼")
        }
        findViewById<Button>(R.id.bt_attention).setOnClickListener {
            presenter.onAttention()
        }
        findViewById<Button>(R.id.bt_present).setOnClickListener {
            presenter.sendGift(0, "送礼物求认识")
        }

        // Arguments must be set before the transaction commits. The fragment opens a P2P session
        // with the account from hxChatId and hides its input area.
        val bundle = Bundle()
        bundle.putString("account", peopleBean.hxChatId)
        bundle.putSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization())
        bundle.putSerializable("type", SessionTypeEnum.P2P)
        bundle.putBoolean("showInputArea", false)
        matchChatMessageFragment.arguments = bundle

        matchChatMessageFragment.setContainerId(R.id.message_fragment_container)

        val transaction = supportFragmentManager.beginTransaction()
        // replace, so that a chat restored after a re-creation is not shown twice.
        transaction.replace(R.id.ll_container, matchChatMessageFragment)
        transaction.commit()
    }

}
