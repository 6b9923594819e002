/*
 * Looks up the fragment's result list, input box, delete icon and find label in the given root
 * view and stores them in the fragment's fields, then clears those fields on unbind. Each lookup
 * is required, so a missing id or a view of the wrong type makes the constructor fail, with the
 * quoted field name naming the culprit.
 */
package com.lormelix.language.ui.add.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class SearchPersonFragment_ViewBinding implements Unbinder {
    private SearchPersonFragment target;

    @UiThread
    public SearchPersonFragment_ViewBinding(SearchPersonFragment target, View source) {
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPersonFragment target = this.target;
        // The first unbind nulls the target reference, so calling unbind a second time throws
        // instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mEtInput = null;
        target.mIvDelete = null;
        target.mTvFind = null;
    }
}
