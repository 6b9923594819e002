/*
 * create maps a pager position to one of four concrete subclasses, each of which reports its type
 * through getMessageType. Every page inflates the same layout. In initViews, each page gives its
 * RecyclerView a vertical list and a MessageAdapter built from that type and an empty list.
 */
package com.lormelix.language.ui.message.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.basic.ui.BaseFragment
import com.lormelix.language.R
import com.lormelix.language.adapter.message.MessageAdapter

/**
 * One page of the message centre's twin pager: a list shown by MessageAdapter with the page's
 * message type (0 comment, 1 commendation, 2 reply, 3 new message).
 */
abstract class BaseMessageFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun create(position: Int): BaseMessageFragment {
            // Positions 0 to 2 each get their own page; every other position, including negative
            // ones and 4 or more, yields NewMessageFragment.
            return when (position) {
                0 -> CommentMessageFragment()
                1 -> CommendationMessageFragment()
                2 -> ReplyMessageFragment()
                else -> NewMessageFragment()
            }
        }
    }

    abstract fun getMessageType(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.language_fragment_comment, container, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The ?. calls skip the setup when the fragment has no view yet or the layout has no such
        // RecyclerView.
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter starts empty, so the list shows nothing until data is added to it.
            adapter = MessageAdapter(getMessageType(), mutableListOf())
        }
    }
}
