// Stand-in for the NIM SDK (not served): the payload of a file message.
package com.netease.nimlib.sdk.msg.attachment;

public class FileAttachment implements MsgAttachment {

    private final String path;
    private final String displayName;

    public FileAttachment(String path, String displayName) {
        this.path = path;
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"name\":\"" + displayName + "\"}";
    }
}
