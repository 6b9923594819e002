// Stand-in for the Kotlin Android Extensions synthetic properties of layout
// home_activity_smart_match_condition (a Gradle-only compiler plugin): each property is a
// findViewById on its receiver.
package kotlinx.android.synthetic.main.home_activity_smart_match_condition

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lormelix.match.R

val Activity.tv_online_number: TextView get() = findViewById(R.id.tv_online_number)
val Activity.tv_online_number_unit: TextView get() = findViewById(R.id.tv_online_number_unit)
val Activity.iv_condition: ImageView get() = findViewById(R.id.iv_condition)
val Activity.ll_condition: LinearLayout get() = findViewById(R.id.ll_condition)
