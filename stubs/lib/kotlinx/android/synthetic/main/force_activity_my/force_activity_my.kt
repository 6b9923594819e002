// Stand-in for the Kotlin Android Extensions synthetic properties of layout force_activity_my
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.force_activity_my

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.force.R

val Activity.head_lay: TopNavigationView get() = findViewById(R.id.head_lay)
val Activity.tvs_my_force: TextView get() = findViewById(R.id.tvs_my_force)
val Activity.rv_recording: RecyclerView get() = findViewById(R.id.rv_recording)
val Activity.tv_force_num: TextView get() = findViewById(R.id.tv_force_num)
val Activity.tv_today_power: TextView get() = findViewById(R.id.tv_today_power)
