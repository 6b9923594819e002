package com.netease.box.cache;

/**
 * The user's IM settings.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";

    /**
     * Whether new messages raise a notification; on until the user turns it off.
     */
    public static boolean getNotificationToggle() {
        return Preferences.getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }
}
