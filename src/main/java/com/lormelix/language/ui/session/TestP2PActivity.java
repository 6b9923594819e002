/*
 * Activity that only supplies the session message layout to BaseActivity and adds no behaviour of
 * its own.
 */
package com.lormelix.language.ui.session;

import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.language.R;

public class TestP2PActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_fragment_session_message;
    }
}
