/*
 * Builds a fixed chat screen for a face match. It sets the title and three buttons that only show
 * toasts. It then gives a RecyclerView a vertical layout manager and a MatchAdapter over a
 * hard-coded list of four ints, and adds a header of preset profile text before attaching the
 * adapter.
 */
package com.lormelix.match.ui.faceMatch

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.widget.AvatarView
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.match.R
import com.lormelix.match.adapter.match_chat.MatchAdapter

/**
 * ARouter opens this screen through this path string.
 */
@Route(path = "/MatchChat/FaceMatchChatActivity")
class FaceMatchChatActivity : BaseActivity() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.home_activity_face_match_chat
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<TopNavigationView>(R.id.top_navigation).setLeftText("哎呦喂")
        findViewById<Button>(R.id.bt_greet).setOnClickListener { toast("打招呼") }
        findViewById<Button>(R.id.bt_attention).setOnClickListener { toast("关注") }
        findViewById<Button>(R.id.bt_present).setOnClickListener { toast("送礼") }

        // These ints are handed to MatchAdapter unchanged and in this order.
        val varietyList = ArrayList<Int>()
        varietyList.add(0)
        varietyList.add(1)
        varietyList.add(1)
        varietyList.add(0)

        findViewById<RecyclerView>(R.id.rv_msg).layoutManager = LinearLayoutManager(this)
        val adapter = MatchAdapter(varietyList)

        // Passing the RecyclerView as parent with attachToRoot false sizes the header for that
        // list without attaching it there.
        val header = LayoutInflater.from(this).inflate(R.layout.home_layout_match_rv_header,findViewById<RecyclerView>(R.id.rv_msg),false)
        header.findViewById<AvatarView>(R.id.iv_other_avatar).setImageResource(R.mipmap.home_img_star_miners)
        header.findViewById<TextView>(R.id.tv_other_name).text="哎呦喂"
        header.findViewById<TextView>(R.id.tv_other_sex_and_age).text="女 23"
        header.findViewById<TextView>(R.id.tv_other_level).text="星座骑士"
        header.findViewById<TextView>(R.id.tv_tag1).text="我们都是好看的90后我们都是好看的90后"
        header.findViewById<TextView>(R.id.tv_tag2).text="最近看什么电影？一起分享下吧"
        adapter.addHeaderView(header)

        // The adapter is attached only after its header has been added.
        findViewById<RecyclerView>(R.id.rv_msg).adapter = adapter
    }

}
