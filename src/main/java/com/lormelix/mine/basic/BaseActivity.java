/*
 * Common base for the app's screens. On creation it hides the support action bar and, on KitKat
 * and later, makes the status and navigation bars translucent, then calls the subclass's initData.
 * Each resume pins the font scale back to 1.0. The back key finishes the screen. The permission
 * helpers check and request runtime permissions and pass the results on to the overridable
 * doRequestPermissionsResult.
 */
package com.lormelix.mine.basic;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//透明导航栏
        }

        // initData runs inside onCreate, after super and the window flags. A subclass that sets
        // its layout only after calling super.onCreate will find no views yet when initData runs.
        initData();
    }

    protected abstract void initData();

    @Override
    protected void onResume() {
        super.onResume();
        //字体不随系统的设置改变而改变
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // This runs on every resume, so a system font size change made while the screen was in the
        // background is undone when it comes back.
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The screen finishes when the back key goes down, but the event still reaches super,
            // so the value returned is whatever super decides.
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Empty hook for network state changes; it does nothing unless a subclass overrides it.
     */
    public void onNetChange(boolean netWorkState) {
    }
    

    public boolean hasPermission(String... permissions) {
        // Returns false at the first permission not granted. An empty argument list skips the loop
        // and returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request code and grant results are forwarded and the permission names are
        // dropped, so subclasses must match request codes to what they asked for.
        doRequestPermissionsResult(requestCode, grantResults);
    }

    public void doRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {

    }

}
