// Stand-in for the Kotlin Android Extensions synthetic properties of layout force_layout_home_tasks_header
// (a Gradle-only compiler plugin): each property is a findViewById on its receiver.
package kotlinx.android.synthetic.main.force_layout_home_tasks_header.view

import android.view.View
import android.widget.TextView
import com.lormelix.force.R

/**
 * An id that is not in the receiver's view tree makes each getter here throw a
 * NullPointerException on access, because its declared type is non-null; the plugin's real
 * properties give null instead.
 */
val View.tvs_force: TextView get() = findViewById(R.id.tvs_force)
val View.lay_sign_in: View get() = findViewById(R.id.lay_sign_in)
val View.ll_my_force: View get() = findViewById(R.id.ll_my_force)
val View.ll_news: View get() = findViewById(R.id.ll_news)
val View.ll_novels: View get() = findViewById(R.id.ll_novels)
val View.ll_music: View get() = findViewById(R.id.ll_music)
val View.ll_video: View get() = findViewById(R.id.ll_video)
val View.ll_play_game: View get() = findViewById(R.id.ll_play_game)
val View.tv_progress_1: View get() = findViewById(R.id.tv_progress_1)
val View.tv_progress_2: View get() = findViewById(R.id.tv_progress_2)
val View.tv_progress_3: View get() = findViewById(R.id.tv_progress_3)
val View.tv_progress_4: View get() = findViewById(R.id.tv_progress_4)
val View.tv_progress_5: View get() = findViewById(R.id.tv_progress_5)
val View.tv_progress_6: View get() = findViewById(R.id.tv_progress_6)
val View.tv_progress_7: View get() = findViewById(R.id.tv_progress_7)
