/*
 * Pager of four message pages that creates each BaseMessageFragment once per position and keeps it
 * in a SparseArray, so later getItem calls return the same instance.
 */
package com.lormelix.language.adapter.message

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lormelix.language.ui.message.page.BaseMessageFragment

/**
 * 消息页面适配器
 */
class MessagePageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm){


    private val fragments:SparseArray<BaseMessageFragment> by lazy { SparseArray<BaseMessageFragment>() }

    override fun getItem(position: Int): Fragment {
        val fragment:Fragment
        // A negative indexOfKey means no fragment is cached for this position yet.
        if(fragments.indexOfKey(position) < 0){
            fragment = BaseMessageFragment.create(position)
            // The cast is needed because fragment is typed Fragment, and put needs a
            // BaseMessageFragment.
            fragments.put(position, fragment as BaseMessageFragment)
        }else{
            fragment = fragments.get(position)
        }
        return fragment
    }

    override fun getCount(): Int {
        // Positions 0 to 3 are requested.
        return 4
    }
}
