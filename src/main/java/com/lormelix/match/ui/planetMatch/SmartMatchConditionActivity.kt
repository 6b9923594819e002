/*
 * Shows how many users are online and lets the user choose an age range and a sex filter before
 * opening the match screen, passing the choice as int extras. The dialog callback saves the chosen
 * values and navigates straight away, while tapping the condition row resends the last saved
 * values, or the defaults 18, 30 and -1. The presenter requests the count in initDatas and returns
 * it through onlineCount.
 */
package com.lormelix.match.ui.planetMatch

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.mvp.BaseMvpActivity
import com.lormelix.match.R
import com.lormelix.match.pojo.PeopleBean
import com.lormelix.match.ui.planetMatch.contract.SmartMatchConditionContract
import com.lormelix.match.ui.planetMatch.presenter.SmartMatchConditionPresenter
import kotlinx.android.synthetic.main.home_activity_smart_match_condition.*

@Route(path = "/MatchChat/SmartMatchConditionActivity")
class SmartMatchConditionActivity : BaseMvpActivity<SmartMatchConditionContract.Presenter<SmartMatchConditionContract.View>>(),
        SmartMatchConditionContract.View {

    // Created lazily on first access, which is the callback setup in initViews. It starts from the
    // same -1, 18 and 30 that sex, minValue and maxValue hold.
    private val smartMatchConditionDialog by lazy {
        SmartMatchConditionDialog(-1, 18, 30, this)
    }

    private var minValue: Int = 18 //最小年龄
    private var maxValue: Int = 30 //最大年龄
    private var sex: Int = -1

    override fun createPresenter(): SmartMatchConditionContract.Presenter<SmartMatchConditionContract.View> {
        return SmartMatchConditionPresenter(this)
    }

    /**
     * 在线人数
     */
    override fun onlineCount(count: Int) {
        tv_online_number.text = count.toString()
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.home_activity_smart_match_condition
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        smartMatchConditionDialog.setOnConditionCallBack(object : SmartMatchConditionDialog.onConditionCallBack {
            // The values are saved before navigating so that a later tap on ll_condition sends
            // this same filter again.
            override fun notify(min: Int, max: Int, g: Int) {
                minValue = min
                maxValue = max
                sex = g
                ARouter.getInstance().build("/MatchChat/SmartMatchActivity")
                        .withInt("key_min_value", min)
                        .withInt("key_max_value", max)
                        .withInt("key_sex_value", g)
                        .navigation()
            }
        })
        // This placeholder stays until onlineCount replaces it with the fetched number. If the
        // request fails, the screen keeps "-".
        tv_online_number.text = "-"
        tv_online_number_unit.text = getString(R.string.home_match_online_num_unit)

        iv_condition.setOnClickListener {
            smartMatchConditionDialog.show()
        }

        // Navigates without opening the dialog. Before any dialog confirmation it sends min 18,
        // max 30 and sex -1.
        ll_condition.setOnClickListener {
            ARouter.getInstance().build("/MatchChat/SmartMatchActivity")
                    .withInt("key_min_value", minValue)
                    .withInt("key_max_value", maxValue)
                    .withInt("key_sex_value", sex)
                    .navigation()
        }
    }

    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        // The reply goes to onlineCount on success or to onError on failure.
        presenter.getOnlineCount()
    }

    override fun showData(bean: PeopleBean) {

    }
}
