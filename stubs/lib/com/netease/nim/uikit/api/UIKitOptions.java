// Stand-in for the NIM UI kit fork (not served): the kit's switches, given to NimUIKit.init.
package com.netease.nim.uikit.api;

public class UIKitOptions {

    /** @-mentions in the input box (AitManager). */
    public boolean aitEnable;
    public boolean aitTeamMember;
    public boolean aitIMRobot;
    public String appCacheDir;
    /** Read receipts (the in-memory cloud sends none). */
    public boolean shouldHandleReceipt;
}
