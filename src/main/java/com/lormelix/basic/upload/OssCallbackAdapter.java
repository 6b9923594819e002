package com.lormelix.basic.upload;

/**
 * OssCallback with empty methods, for callers that only need some of them.
 */
public class OssCallbackAdapter implements OssCallback {

    @Override
    public void onSuccess(String objectName) {
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
    }
}
