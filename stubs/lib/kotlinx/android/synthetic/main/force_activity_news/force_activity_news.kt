// Stand-in for the Kotlin Android Extensions synthetic properties of layout force_activity_news
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.force_activity_news

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.force.R

val Activity.rv_news: RecyclerView get() = findViewById(R.id.rv_news)
