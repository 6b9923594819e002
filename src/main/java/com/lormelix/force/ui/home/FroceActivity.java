/*
 * Hosts a ForceFragment: the activity, reachable through its ARouter path, inflates force_activity
 * and puts the fragment into fragment_container.
 */
package com.lormelix.force.ui.home;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.force.R;

@Route(path = "/Force/FroceActivity")
public class FroceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.force_activity);

        // This runs on every onCreate, recreation included, so a new ForceFragment replaces
        // whatever fragment the manager restored into the container.
        getSupportFragmentManager().beginTransaction()
                // 新建一个 ForceFragment 的实例，并将其放入 fragment_container 中
                .replace(R.id.fragment_container, new ForceFragment())
                .commit();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

}
