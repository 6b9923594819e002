// Stand-in for the Phoenix media picker library: one picked file.
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

public class MediaEntity implements Serializable {
    private final String localPath;
    private final long duration;
    private final int fileType;
    private final String mimeType;

    public MediaEntity(String localPath, long duration, int fileType, String mimeType) {
        this.localPath = localPath;
        this.duration = duration;
        this.fileType = fileType;
        this.mimeType = mimeType;
    }

    /**
     * The stub gives the picked path, whereas Phoenix prefers an edited or compressed copy's path.
     */
    public String getFinalPath() {
        return localPath;
    }

    public int getFileType() {
        return fileType;
    }
}
