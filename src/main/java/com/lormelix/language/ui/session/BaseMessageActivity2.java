package com.lormelix.language.ui.session;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lormelix.basic.ui.BaseActivity;

/**
 * Chat screen base: reads the session id from the "account" extra, sets the layout of
 * getContentViewId() (-1: the subclass sets its own through BaseActivity), puts fragment() into
 * its container, and hands activity results (the red envelope's request code 9) and back presses
 * on to it.
 */
public abstract class BaseMessageActivity2 extends BaseActivity {

    protected String sessionId;

    private BaseNeteaseFragment messageFragment;

    protected abstract BaseNeteaseFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    /**
     * Whether the screen wants the proximity sensor (earpiece playback); the IM stand-in plays no
     * audio.
     */
    protected boolean enableSensor() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContentViewId() != -1) {
            setContentView(getContentViewId());
        }
        initToolBar();
        sessionId = getIntent().getStringExtra("account");
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment)
                .commitAllowingStateLoss();
    }

    protected void setSubTitle(String subTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subTitle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
