/*
 * Builds a chat screen, registered under an ARouter path. Each of the three buttons shows a toast.
 * A RecyclerView gets a MatchAdapter over a fixed four-item list, plus a header view holding two
 * avatars, a match progress value and two tag texts. peopleBean is read from the launching
 * intent's extras on every access, and only the gift button reads it, so a missing extra throws on
 * that tap rather than at launch.
 */
package com.lormelix.match.ui.planetMatch

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.widget.AvatarView
import com.lormelix.match.R
import com.lormelix.match.adapter.match_chat.MatchAdapter
import com.lormelix.match.pojo.PeopleBean
import com.lormelix.match.widget.MatchProgressTextView

@Route(path = "/MatchChat/PlanetMatchChatActivity")
class PlanetMatchChatActivity : BaseActivity() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.home_activity_planet_match_chat
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        super.initViews(savedInstanceState)
        findViewById<Button>(R.id.bt_greet).setOnClickListener {
            toast("打招呼")
        }
        findViewById<Button>(R.id.bt_attention).setOnClickListener {
            toast("关注")
        }
        findViewById<Button>(R.id.bt_present).setOnClickListener {
            toast("送礼")
            // This is the only read of peopleBean, so a missing or unparsable extra surfaces here.
            Log.e("TAG", "peopleBean : $peopleBean")
        }

        val list = arrayListOf<Int>().apply {
            add(0)
            add(1)
            add(1)
            add(0)
        }

        findViewById<RecyclerView>(R.id.rv_msg).layoutManager = LinearLayoutManager(this)
        val matchAdapter = MatchAdapter(list)

        // Passing the RecyclerView as parent with attachToRoot false lets the header take layout
        // params from it, while the adapter attaches the view itself.
        val header = LayoutInflater.from(this).inflate(R.layout.home_layout_match_rv_header_planet, findViewById(R.id.rv_msg), false)
        val avatarOther = header.findViewById<AvatarView>(R.id.iv_other_avatar)
        avatarOther.setImageResource(R.mipmap.home_img_star_miners)
        val avatarSelf = header.findViewById<AvatarView>(R.id.iv_self_avatar)
        avatarSelf.setImageResource(R.mipmap.home_img_star_miners)
        val tvMatchValue = header.findViewById<MatchProgressTextView>(R.id.tv_match_value)
        tvMatchValue.progress = 45f
        val tvTag1 = header.findViewById<TextView>(R.id.tv_tag1)
        tvTag1.text = "我们都是好看的90后我们都是好看的90后"
        val tvTag2 = header.findViewById<TextView>(R.id.tv_tag2)
        tvTag2.text = "最近看什么电影？一起分享下吧"
        matchAdapter.addHeaderView(header)
        findViewById<RecyclerView>(R.id.rv_msg).adapter = matchAdapter
    }

    /**
     * The key must match the extra set by the launcher of this route; without it, reading throws
     * NullPointerException.
     */
    val peopleBean: PeopleBean by PeopleBeanExtraDelegate("key_people_bean")

}
