package com.lormelix.basic.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions and tells the listener the outcome. In the denied map, true means
 * the user chose never to be asked again, so only the app settings can grant it.
 */
public class PermissionUtils {

    public interface OnCheckPermissionListener {
        /**
         * Told which permissions are missing; false keeps them from being asked for.
         */
        boolean onRequestPermission(List<String> permissionList);

        void onGranted();

        void onDenied(Map<String, Boolean> deniedMap);
    }

    private final Activity activity;
    private final OnCheckPermissionListener listener;

    public PermissionUtils(Activity activity, OnCheckPermissionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void checkPermissions(int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
        } else if (listener.onRequestPermission(missing)) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Map<String, Boolean> deniedMap = new HashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedMap.put(permissions[i], !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]));
            }
        }
        if (deniedMap.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(deniedMap);
        }
    }
}
