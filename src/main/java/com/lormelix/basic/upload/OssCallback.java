package com.lormelix.basic.upload;

/**
 * Result of an OssManager upload; every method runs on the main thread.
 */
public interface OssCallback {

    /**
     * @param objectName the uploaded object's name, to be put after an OSS address
     */
    void onSuccess(String objectName);

    void onFailure(String message);

    void onProgress(long currentSize, long totalSize);
}
