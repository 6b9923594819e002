// Stand-in for the Kotlin Android Extensions synthetic properties of layout
// mine_activity_black_list2 (a Gradle-only compiler plugin): each property is a findViewById on
// its receiver.
package kotlinx.android.synthetic.main.mine_activity_black_list2

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.mine.R

val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
