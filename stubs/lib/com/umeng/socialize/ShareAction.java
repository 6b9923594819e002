// Stand-in for Umeng share (com.umeng.socialize): no social app is reached; the board is a list
// dialog and a share succeeds at once, keeping the shared media in SHARED.
package com.umeng.socialize;

import android.app.Activity;

import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/** Opens the share board or shares media to one target. */
public class ShareAction {
    /** The images shared so far, newest last. */
    public static final List<UMImage> SHARED = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private ShareBoardlistener boardListener;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity).setItems(names, (d, which) -> {
            SHARE_MEDIA picked = displayList[which];
            if (boardListener != null) {
                boardListener.onclick(new SnsPlatform(picked), picked);
            } else {
                setPlatform(picked).share();
            }
        }).show();
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        SHARED.add(media);
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
