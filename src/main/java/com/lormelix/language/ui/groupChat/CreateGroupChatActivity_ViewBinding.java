/*
 * Looks up the create-group-chat screen's views by id, casts each to its expected widget type and
 * stores it on the activity's fields. It also attaches click handlers to the avatar, location row
 * and next button. Those three views are kept in private fields so unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run only once: it clears target
 * first, so a second call throws.
 */
package com.lormelix.language.ui.groupChat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.language.R;

public class CreateGroupChatActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
     * bindings were already cleared.
     */
    private CreateGroupChatActivity target;

    /**
     * Holds the avatar view so unbind can remove its click listener without going through the
     * activity field it nulls.
     */
    private View view430;
    private View view422;
    private View view42e;

    @UiThread
    public CreateGroupChatActivity_ViewBinding(CreateGroupChatActivity target) {
        // Searches from the window's decor view, so every bound id must be somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateGroupChatActivity_ViewBinding(final CreateGroupChatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onMIvAvatarClicked'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        view430 = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMIvAvatarClicked();
            }
        });
        // Bound as an EditText, so the layout must use an EditText for this id or the typed lookup
        // throws.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", EditText.class);
        target.mEtGroupChatIntro = Utils.findRequiredViewAsType(source, R.id.et_group_chat_intro, "field 'mEtGroupChatIntro'", EditText.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onMLlLocationClicked'");
        target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
        view422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlLocationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onMBtNextClicked'");
        target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
        view42e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtNextClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateGroupChatActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the nulled click views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mEtGroupChatIntro = null;
        target.mTvAddress = null;
        target.mLlLocation = null;
        target.mBtNext = null;

        // Removing listeners drops the anonymous handlers, which hold a reference to the activity.
        view430.setOnClickListener(null);
        view430 = null;
        view422.setOnClickListener(null);
        view422 = null;
        view42e.setOnClickListener(null);
        view42e = null;
    }
}
