// Stand-in for the Kotlin Android Extensions synthetic properties of layout
// mine_activity_forget_pwd_for_verification (a Gradle-only compiler plugin): each property is a
// findViewById on its receiver.
package kotlinx.android.synthetic.main.mine_activity_forget_pwd_for_verification

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.lormelix.mine.R

val Activity.bt_verification_code: Button get() = findViewById(R.id.bt_verification_code)
val Activity.bt_next: Button get() = findViewById(R.id.bt_next)
val Activity.et_phone_number: EditText get() = findViewById(R.id.et_phone_number)
val Activity.et_verification_code: EditText get() = findViewById(R.id.et_verification_code)
