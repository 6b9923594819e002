/*
 * Gives Fragment toast, notification, intent and keyboard helpers by forwarding to the hosting
 * activity. Each goes through the nullable activity. On a detached fragment the toast helpers pass
 * null on to the Activity-side helpers, and the others are skipped and return null. Only
 * notification builds its result here: it registers a channel before running the caller's builder
 * block.
 */
package cn.elbelor.extension

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment?.toastEx(text: CharSequence, duration: Int = Toast.LENGTH_LONG)
        = this?.activity.toastEx(text, duration)

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment?.toastEx(@StringRes textId: Int, duration: Int = Toast.LENGTH_LONG)
        = this?.activity.toastEx(textId, duration)

/**
 * Returns null when no activity is attached. Otherwise it builds the notification, with the
 * caller's block applied to the builder, but does not post it.
 */
fun Fragment.notification(body: NotificationCompat.Builder.() -> Unit): Notification? = activity?.let {
    // Android 8 and newer show a notification only on a registered channel: the app's own, by its
    // package name.
    val channelId = it.packageName
    // NotificationChannel and createNotificationChannel exist only from API 26, hence the version
    // check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        it.getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(channelId, it.applicationInfo.loadLabel(it.packageManager), NotificationManager.IMPORTANCE_DEFAULT))
    }
    val builder = NotificationCompat.Builder(it, channelId)
    builder.body()
    builder.build()
}

inline fun Fragment.browse(url: String, newTask: Boolean = false) = activity?.browse(url, newTask)
inline fun Fragment.share(text: String, subject: String = "") = activity?.share(text, subject)
inline fun Fragment.email(email: String, subject: String = "", text: String = "") = activity?.email(email, subject, text)
inline fun Fragment.makeCall(number: String) = activity?.makeCall(number)
inline fun Fragment.sendSms(number: String, text: String = "") = activity?.sendSms(number, text)
inline fun Fragment.rate() = activity?.rate()

inline fun Fragment.hideSoftKeyboard() { activity?.apply { hideSoftKeyboard() } }
