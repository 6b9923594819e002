// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_security_center
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.activity_security_center

import android.app.Activity
import android.widget.TextView
import com.lormelix.wallet.R
import com.lormelix.wallet.widget.TopNavigationView

val Activity.top_navigation: TopNavigationView get() = findViewById(R.id.top_navigation)
val Activity.tv_login_password: TextView get() = findViewById(R.id.tv_login_password)
val Activity.tv_transaction_password: TextView get() = findViewById(R.id.tv_transaction_password)
val Activity.tv_gesture_password: TextView get() = findViewById(R.id.tv_gesture_password)
val Activity.tv_binding_phone: TextView get() = findViewById(R.id.tv_binding_phone)
