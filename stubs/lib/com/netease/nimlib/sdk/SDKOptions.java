// Stand-in for the NIM SDK (not served): the options NIMClient.init takes.
package com.netease.nimlib.sdk;

public class SDKOptions {

    /** Where the SDK keeps its files. */
    public String sdkStorageRootPath;
}
