/*
 * initViews reads two extras from the starting intent and passes them to the layout's navigation
 * bar and web view.
 */
package com.lormelix.force.ui.web

import android.os.Bundle
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.route.KeyConstant
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.force.R

/**
 * Shows the page of extra web_url under the title of extra web_title_show.
 */
@Route(path = "/Force/DetailWebviewActivity")
class DetailWebviewActivity : BaseActivity() {

    override fun getContentViewLayoutId(): Int = R.layout.force_activity_webview

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<TopNavigationView>(R.id.top_navigation).setCenterText(intent.getStringExtra(KeyConstant.WEBVIEW_TITLE))
        // A missing URL extra becomes an empty string, so loadUrl never receives null; the title
        // extra is passed on as it is, null included.
        findViewById<WebView>(R.id.web_view).loadUrl(intent.getStringExtra(KeyConstant.WEBVIEW_URL) ?: "")
    }
}
