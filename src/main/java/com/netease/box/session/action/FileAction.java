/*
 * Lets the user pick a file in the file browser and sends it as a file message to the current
 * session.
 */
package com.netease.box.session.action;

import android.content.Intent;

import com.netease.box.ui.file.browser.FileBrowserActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class FileAction extends BaseAction {

    public FileAction() {
        super(R.drawable.message_plus_file_selector, R.string.input_panel_file);
    }

    /**
     * The browser is started for a result tagged with makeRequestCode(3).
     */
    private void chooseFile() {
        FileBrowserActivity.startActivityForResult(getActivity(), makeRequestCode(3));
    }

    @Override
    public void onClick() {
        chooseFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request 3 are handled. The chosen path arrives in the EXTRA_DATA_PATH
        // extra, and the file's own name becomes the message's display name.
        if (requestCode == 3) {
            String filePath = data.getStringExtra("EXTRA_DATA_PATH");
            File file = new File(filePath);
            IMMessage message = MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName());
            sendMessage(message);
        }
    }
}
