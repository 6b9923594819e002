// Stand-in for the NIM SDK (not served): an IM robot account.
package com.netease.nimlib.sdk.robot.model;

public interface NimRobotInfo {

    String getAccount();

    String getName();
}
