// Stand-in for the Kotlin Android Extensions synthetic properties of layout force_activity_new_detail
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.force_activity_new_detail

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.force.R

val Activity.rv_comment_list: RecyclerView get() = findViewById(R.id.rv_comment_list)
val Activity.input_btn: View get() = findViewById(R.id.input_btn)
val Activity.comment_root: View get() = findViewById(R.id.comment_root)
