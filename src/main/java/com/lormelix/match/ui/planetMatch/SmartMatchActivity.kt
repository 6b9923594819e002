/*
 * Screen that sends a match request built from three Int extras and then closes. initDatas reads
 * the minimum, maximum and sex values through the extra delegates and passes them to
 * SmartMatchPresenter. On a result it opens the result screen with the PeopleBean; on an error it
 * shows a long toast. Either way, the activity then finishes.
 */
package com.lormelix.match.ui.planetMatch

import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.match.R
import com.lormelix.match.pojo.PeopleBean
import com.lormelix.match.ui.planetMatch.contract.SmartMatchContract
import com.lormelix.match.ui.planetMatch.presenter.SmartMatchPresenter

@Route(path = "/MatchChat/SmartMatchActivity")
class SmartMatchActivity : BaseMvpActivity<SmartMatchContract.Presenter>(), SmartMatchContract.View {

    /**
     * The delegates do not cache, so each read goes back to the intent, and a launch without these
     * keys throws at the first read in initDatas.
     */
    private val minValue : Int by MinValueExtraDelegate("key_min_value")
    private val maxValue : Int by MaxValueExtraDelegate("key_max_value")
    private val sex : Int by SexExtraDelegate("key_sex_value")

    override fun createPresenter(): SmartMatchContract.Presenter {
        return SmartMatchPresenter(this)
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.home_activity_smart_match
    }

    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        presenter.requestOnMatch(minValue, maxValue, sex)
    }

    override fun onMatchResult(bean: PeopleBean) {
        ARouter.getInstance()
            .build("/MatchChat/PlanetMatchResultActivity")
            .withObject("key_people_bean", bean)
            .navigation()
        // finish removes this screen from the back stack, so pressing back on the result screen
        // skips it.
        this.finish()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        Toast.makeText(this, "星球飞行中，心灵相依的用户还在熟睡哦", Toast.LENGTH_LONG).show()
        this.finish()
    }
}
