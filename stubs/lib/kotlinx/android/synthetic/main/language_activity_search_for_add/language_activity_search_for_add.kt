// Stand-in for the Kotlin Android Extensions synthetic properties of layout
// language_activity_search_for_add (a Gradle-only compiler plugin): each property is a
// findViewById on its receiver.
package kotlinx.android.synthetic.main.language_activity_search_for_add

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import com.lormelix.language.R

val Activity.et_input: EditText get() = findViewById(R.id.et_input)
val Activity.iv_delete: ImageView get() = findViewById(R.id.iv_delete)
