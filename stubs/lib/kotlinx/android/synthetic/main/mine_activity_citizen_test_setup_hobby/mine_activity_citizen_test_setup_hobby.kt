// Stand-in for the Kotlin Android Extensions synthetic properties of layout
// mine_activity_citizen_test_setup_hobby (a Gradle-only compiler plugin): each property is a
// findViewById on its receiver.
package kotlinx.android.synthetic.main.mine_activity_citizen_test_setup_hobby

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.mine.R
import com.zhy.view.flowlayout.TagFlowLayout

val Activity.top_navigation: TopNavigationView get() = findViewById(R.id.top_navigation)
val Activity.fl_hobby: TagFlowLayout get() = findViewById(R.id.fl_hobby)
val Activity.fl_interest: TagFlowLayout get() = findViewById(R.id.fl_interest)
val Activity.iv_open_contacts: ImageView get() = findViewById(R.id.iv_open_contacts)
val Activity.tv_open_planet: TextView get() = findViewById(R.id.tv_open_planet)
