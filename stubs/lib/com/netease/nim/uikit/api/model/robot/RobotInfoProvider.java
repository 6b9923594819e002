// Stand-in for the NIM UI kit fork (not served): robot accounts. The in-memory cloud has none.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public class RobotInfoProvider {

    public NimRobotInfo getRobotByAccount(String account) {
        return null;
    }
}
