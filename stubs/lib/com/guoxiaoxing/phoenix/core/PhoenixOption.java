// Stand-in for the Phoenix media picker library: the pick's options; start() opens the system's
// content picker for the result, which Phoenix.result reads back.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.util.ArrayList;
import java.util.List;

public class PhoenixOption {
    public static final int THEME_DEFAULT = 0;

    private int fileType = MimeType.ofAll();
    private int maxPickNumber = 1;
    private List<MediaEntity> pickedMediaList = new ArrayList<>();

    /**
     * This and the other setters that only return this drop their argument in the stub, whereas in
     * Phoenix they configure the picker screen, the camera and compression.
     */
    public PhoenixOption theme(int theme) { return this; }
    public PhoenixOption fileType(int fileType) { this.fileType = fileType; return this; }
    public PhoenixOption maxPickNumber(int number) { this.maxPickNumber = number; return this; }
    public PhoenixOption minPickNumber(int number) { return this; }
    public PhoenixOption spanCount(int count) { return this; }
    public PhoenixOption enablePreview(boolean enable) { return this; }
    public PhoenixOption enableCamera(boolean enable) { return this; }
    public PhoenixOption enableAnimation(boolean enable) { return this; }
    public PhoenixOption enableCompress(boolean enable) { return this; }
    public PhoenixOption compressPictureFilterSize(int kb) { return this; }
    public PhoenixOption compressVideoFilterSize(int kb) { return this; }
    public PhoenixOption thumbnailHeight(int height) { return this; }
    public PhoenixOption thumbnailWidth(int width) { return this; }
    public PhoenixOption enableClickSound(boolean enable) { return this; }
    public PhoenixOption videoFilterTime(int seconds) { return this; }
    public PhoenixOption mediaFilterSize(int kb) { return this; }

    public PhoenixOption pickedMediaList(List<MediaEntity> list) {
        this.pickedMediaList = list;
        return this;
    }

    /** Opens the system picker for the given media kind; the reply comes to onActivityResult. */
    public void start(Activity activity, int type, int requestCode) {
        // The type and pickedMediaList are ignored and the system picker opens, whereas Phoenix
        // opens its own picker screen.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(fileType == MimeType.ofImage() ? "image/*" : fileType == MimeType.ofVideo() ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxPickNumber > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
