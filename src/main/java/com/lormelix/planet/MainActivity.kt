/*
 * Runs a four-tab home screen. Each tab's click goes through showFragmen, which restyles the tab
 * icons and labels, hides every cached fragment, then either shows the cached fragment for that
 * view id or gets one from ARouter by path and adds it to R.id.fl. The fragments SparseArray,
 * keyed by view id, is shared by showFragmen, hideFragments and the restore step in initViews.
 * That step works because each fragment is tagged with its id.
 */
package com.lormelix.planet

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.widget.LinearGradientText
import com.blankj.rxbus.RxBus

@Route(path = "/Main/MainActivity")
class MainActivity : BaseActivity() {

    /**
     * Filled only when ARouter returns a Fragment, so a failed route is tried again on the next
     * click.
     */
    private val fragments: SparseArray<Fragment> by lazy { SparseArray<Fragment>() }
    /**
     * One grey entry for unselected labels, while the selected label gets the resource gradient
     * array.
     */
    private val greyColors: Array<CharSequence> by lazy { Array<CharSequence>(1) { "#909090" } }
    private val linearGradientColors: Array<CharSequence> by lazy { resources.getTextArray(R.array.linear_gradient_colors) }

    override fun getContentViewLayoutId(): Int {
        return R.layout.app_activity_main
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Tabs that the system restored after a re-creation go back into the cache under the view id
        // that tags them.
        supportFragmentManager.fragments.forEach { fragment -> fragment.tag?.toIntOrNull()?.let { fragments.put(it, fragment) } }

        findViewById<LinearLayout>(R.id.ll_planet).setOnClickListener {
            showFragmen(it.id, "/MatchChat/MatchHomeFragment")
        }
        findViewById<LinearLayout>(R.id.ll_language).setOnClickListener {
            showFragmen(it.id, "/Language/home")
        }
        findViewById<LinearLayout>(R.id.ll_sky).setOnClickListener {
            showFragmen(it.id, "/Sky/home")
        }
        findViewById<LinearLayout>(R.id.ll_mine).setOnClickListener {
            showFragmen(it.id, "/Mine/home")
        }

        // Runs the normal click path so one tab is selected at start; after re-creation it shows
        // the restored fragment rather than adding another.
        findViewById<LinearLayout>(R.id.ll_planet).performClick()
    }

    fun showFragmen(viewId: Int, path: String) {
        changeImageAndText(viewId)
        val fragmentTransaction = hideFragments()
        // Example: the first ll_language tap misses the cache, routes "/Language/home", stores the
        // result under that id and adds it tagged with the id string; the next tap only shows it.
        fragments.get(viewId)?.let {
            fragmentTransaction.show(it)
        } ?: kotlin.run {
            // A null or non-Fragment result takes the toast branch and nothing is cached, but the
            // commit below still runs with every tab hidden.
            ARouter.getInstance().build(path).navigation()?.takeIf { it is Fragment }?.let {
                val fragment = it as Fragment
                fragments.put(viewId, fragment)
                fragmentTransaction.add(R.id.fl, fragment, viewId.toString())
            } ?: kotlin.run {
                toast("建设中")
            }
        }
        // Does not throw if state was already saved, though the change may then be lost on
        // restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun hideFragments(): FragmentTransaction {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The selected fragment is hidden here too; its show() in the same transaction leaves it
        // visible.
        for (n in 0 until fragments.size()) {
            fragments.valueAt(n)?.let {
                fragmentTransaction.hide(it)
            }
        }
        return fragmentTransaction
    }

    /**
     * Exactly one tab gets the checked icon and gradient text when viewId matches one of the four
     * tab ids; any other id turns them all grey.
     */
    private fun changeImageAndText(viewId: Int) {
        findViewById<ImageView>(R.id.iv_planet).setImageResource(if (viewId == R.id.ll_planet) R.mipmap.icon_star_checked else R.mipmap.icon_star_normal)
        findViewById<ImageView>(R.id.iv_language).setImageResource(if (viewId == R.id.ll_language) R.mipmap.icon_star_language_checked else R.mipmap.icon_star_language)
        findViewById<ImageView>(R.id.iv_sky).setImageResource(if (viewId == R.id.ll_sky) R.mipmap.icon_starry_sky_checked else R.mipmap.icon_starry_sky_normal)
        findViewById<ImageView>(R.id.iv_mine).setImageResource(if (viewId == R.id.ll_mine) R.mipmap.icon_me_checked else R.mipmap.icon_me_normal)

        findViewById<LinearGradientText>(R.id.tv_planet).setLinearGradientTextColors(if (viewId == R.id.ll_planet) linearGradientColors else greyColors)
        findViewById<LinearGradientText>(R.id.tv_language).setLinearGradientTextColors(if (viewId == R.id.ll_language) linearGradientColors else greyColors)
        findViewById<LinearGradientText>(R.id.tv_sky).setLinearGradientTextColors(if (viewId == R.id.ll_sky) linearGradientColors else greyColors)
        findViewById<LinearGradientText>(R.id.tv_mine).setLinearGradientTextColors(if (viewId == R.id.ll_mine) linearGradientColors else greyColors)
    }

    override fun onBackPressed() {
        //不退出程序，进入后台
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    fun UpdateAppHttpUtil() {
    }
}
