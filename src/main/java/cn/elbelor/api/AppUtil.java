package cn.elbelor.api;

import android.content.Context;

/**
 * Holds the application context for the network layer; the Application sets it at start-up.
 */
public class AppUtil {
    private static Context context;

    public static void init(Context context) {
        AppUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
