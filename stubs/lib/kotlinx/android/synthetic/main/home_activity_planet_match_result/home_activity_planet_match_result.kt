// Stand-in for the Kotlin Android Extensions synthetic properties of layout
// home_activity_planet_match_result (a Gradle-only compiler plugin): each property is a
// findViewById on its receiver.
package kotlinx.android.synthetic.main.home_activity_planet_match_result

import android.app.Activity
import android.widget.ImageView
import com.lormelix.match.R
import com.lormelix.match.widget.MatchProgressTextView

val Activity.tv_match_value: MatchProgressTextView get() = findViewById(R.id.tv_match_value)
val Activity.iv_star_matching_love: ImageView get() = findViewById(R.id.iv_star_matching_love)
val Activity.iv_other_avatar: ImageView get() = findViewById(R.id.iv_other_avatar)
val Activity.iv_self_avatar: ImageView get() = findViewById(R.id.iv_self_avatar)
