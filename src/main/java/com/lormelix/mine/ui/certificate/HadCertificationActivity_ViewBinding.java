/*
 * Assigns the activity's user-name, id-number and state TextView fields by looking each id up in a
 * source view, which defaults to the window's decor view, and nulls them again on unbind. Each
 * lookup is required, so a missing id or a view of another type makes construction fail.
 */
package com.lormelix.mine.ui.certificate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class HadCertificationActivity_ViewBinding implements Unbinder {
    private HadCertificationActivity target;

    @UiThread
    public HadCertificationActivity_ViewBinding(HadCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HadCertificationActivity_ViewBinding(HadCertificationActivity target, View source) {
        this.target = target;

        target.id_tx_userName = Utils.findRequiredViewAsType(source, R.id.id_tx_userName, "field 'id_tx_userName'", TextView.class);
        target.id_et_idnum = Utils.findRequiredViewAsType(source, R.id.id_et_idnum, "field 'id_et_idnum'", TextView.class);
        target.tv_state_name = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tv_state_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HadCertificationActivity target = this.target;
        // Unbinding works only once: the target reference is nulled first, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_tx_userName = null;
        target.id_et_idnum = null;
        target.tv_state_name = null;
    }
}
