// Stand-in for the Kotlin Android Extensions synthetic properties of layout top_navigation_view
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.top_navigation_view.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lormelix.basic.R
import com.lormelix.basic.widget.LinearGradientText

val View.top_navigation_root: ViewGroup get() = findViewById(R.id.top_navigation_root)
val View.iv_left: ImageView get() = findViewById(R.id.iv_left)
val View.tv_left: TextView get() = findViewById(R.id.tv_left)
val View.tv_right: LinearGradientText get() = findViewById(R.id.tv_right)
val View.iv_right: ImageView get() = findViewById(R.id.iv_right)
