// Stand-in for the Kotlin Android Extensions synthetic properties of layout language_activity_send_red_envelope
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.language_activity_send_red_envelope

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lormelix.language.R

val Activity.ll_num: LinearLayout get() = findViewById(R.id.ll_num)
val Activity.tvs_amount: TextView get() = findViewById(R.id.tvs_amount)
val Activity.iv_sto: ImageView get() = findViewById(R.id.iv_sto)
val Activity.tv_sto: TextView get() = findViewById(R.id.tv_sto)
val Activity.iv_eth: ImageView get() = findViewById(R.id.iv_eth)
val Activity.tv_eth: TextView get() = findViewById(R.id.tv_eth)
val Activity.tv_unit: TextView get() = findViewById(R.id.tv_unit)
val Activity.bt_send: Button get() = findViewById(R.id.bt_send)
