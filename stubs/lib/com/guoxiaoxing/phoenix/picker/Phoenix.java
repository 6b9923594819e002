// Stand-in for the Phoenix media picker library: its entry points. result() reads the picked
// files' paths from the picker's reply (its data URI or clip data).
package com.guoxiaoxing.phoenix.picker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.util.ArrayList;
import java.util.List;

public final class Phoenix {
    private static final Phoenix CONFIG = new Phoenix();
    private ImageLoader imageLoader;

    public static Phoenix config() {
        return CONFIG;
    }

    public Phoenix imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    public static List<MediaEntity> result(Intent data) {
        List<MediaEntity> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                list.add(entity(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            list.add(entity(data.getData()));
        }
        return list;
    }

    private static MediaEntity entity(Uri uri) {
        String path = uri.getPath();
        boolean video = path != null && path.matches("(?i).*\\.(mp4|3gp|mkv|mov)$");
        // Duration is always 0 and the kind is guessed from the file extension here, whereas
        // Phoenix reports the picked file's real duration and type.
        return new MediaEntity(path, 0, video ? MimeType.ofVideo() : MimeType.ofImage(), video ? "video/*" : "image/*");
    }
}
