// Stand-in for the NIM UI kit fork (not served): the picture button; the picked file is sent as
// a file message (the in-memory cloud has no image messages).
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class ImageAction extends BaseAction {

    private static final int PICK = 1;

    public ImageAction() {
        super(R.drawable.message_plus_image_selector, R.string.input_panel_image);
    }

    @Override
    public void onClick() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        getActivity().startActivityForResult(pick, makeRequestCode(PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            File file = new File(data.getData().getPath());
            sendMessage(MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName()));
        }
    }
}
