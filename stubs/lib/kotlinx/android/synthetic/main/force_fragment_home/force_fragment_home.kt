// Stand-in for the Kotlin Android Extensions synthetic properties of layout force_fragment_home
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.force_fragment_home

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lormelix.force.R

val Fragment.rv_tasks: RecyclerView get() = view!!.findViewById(R.id.rv_tasks)
val Fragment.tv_force_num: TextView get() = view!!.findViewById(R.id.tv_force_num)
