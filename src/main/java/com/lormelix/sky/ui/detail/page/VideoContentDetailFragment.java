package com.lormelix.sky.ui.detail.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.sky.R;
import com.lormelix.sky.R2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One page of the video detail: plays the article's video (its imgUrls holds the video's address)
 * while the page is the resumed one, and pauses it when the page or its screen goes.
 */
public class VideoContentDetailFragment extends BaseFragment {
    private static final String KEY_VIDEO_URL = "key_video_url";

    @BindView(R2.id.video)
    VideoView video;

    public static VideoContentDetailFragment newInstance(String videoUrl) {
        VideoContentDetailFragment fragment = new VideoContentDetailFragment();
        Bundle args = new Bundle();
        args.putString(KEY_VIDEO_URL, videoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sky_fragment_video_content_detail, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        video.setVideoPath(getArguments() == null ? null : getArguments().getString(KEY_VIDEO_URL));
    }

    @Override
    public void onResume() {
        super.onResume();
        video.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        video.pause();
    }
}
