// Stand-in for the Kotlin Android Extensions synthetic properties of layout
// mine_activity_contact_list (a Gradle-only compiler plugin): each property is a findViewById on
// its receiver.
package kotlinx.android.synthetic.main.mine_activity_contact_list

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lormelix.mine.R

val Activity.tv_star_friend: TextView get() = findViewById(R.id.tv_star_friend)
val Activity.tv_attention: TextView get() = findViewById(R.id.tv_attention)
val Activity.tv_fans: TextView get() = findViewById(R.id.tv_fans)
val Activity.contact_vp: ViewPager get() = findViewById(R.id.contact_vp)
