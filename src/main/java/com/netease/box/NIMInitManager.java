package com.netease.box;

/**
 * The IM observers kept for the whole process once the SDK starts. The app has none: its IM
 * observers all belong to its screens, which register them while they show.
 */
public class NIMInitManager {

    private static final NIMInitManager INSTANCE = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    public void init(boolean register) {
    }
}
