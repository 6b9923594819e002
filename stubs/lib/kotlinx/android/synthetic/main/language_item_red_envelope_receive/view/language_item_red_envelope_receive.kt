// Stand-in for the Kotlin Android Extensions synthetic properties of layout language_item_red_envelope_receive
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.language_item_red_envelope_receive.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lormelix.language.R

val View.avatar: ImageView get() = findViewById(R.id.avatar)
val View.tv_name: TextView get() = findViewById(R.id.tv_name)
val View.tv_time: TextView get() = findViewById(R.id.tv_time)
val View.tv_amount: TextView get() = findViewById(R.id.tv_amount)
