// Stand-in for the Kotlin Android Extensions synthetic properties of layout language_item_group_member
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.language_item_group_member.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lormelix.language.R

val View.avatar: ImageView get() = findViewById(R.id.avatar)
val View.tv_name: TextView get() = findViewById(R.id.tv_name)
