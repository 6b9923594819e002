/*
 * Context shortcuts for toasts, resources and launching system screens. Both toasts accept a null
 * Context and then show nothing. Every intent helper goes through the private start, so a missing
 * handler becomes false instead of an exception.
 */
package cn.elbelor.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context?.toastEx(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    this?.let { Toast.makeText(it, text, duration).show() }
}

fun Context?.toastEx(@StringRes textId: Int, duration: Int = Toast.LENGTH_SHORT) {
    this?.let { Toast.makeText(it, textId, duration).show() }
}

@ColorInt
fun Context.getColorEx(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * JvmName is needed because this function and the Context.getColorEx extension would otherwise
 * share the JVM signature (Context, int).
 */
@ColorInt
@JvmName("getColorExOf")
fun getColorEx(context: Context, @ColorRes id: Int): Int = context.getColorEx(id)

fun Context.getDrawableEx(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * Each of these starts the matching system screen; false when no app can take the intent.
 */
fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return start(intent)
}

fun Context.share(text: String, subject: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
    // With a null title, createChooser makes the user pick an app each time instead of opening a
    // default one.
    return start(Intent.createChooser(intent, null))
}

fun Context.email(email: String, subject: String = "", text: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
    return start(intent)
}

/**
 * ACTION_CALL throws SecurityException without the CALL_PHONE permission. start only catches
 * ActivityNotFoundException, so that case is caught here.
 */
fun Context.makeCall(number: String): Boolean = try {
    start(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
} catch (e: SecurityException) {
    false
}

fun Context.sendSms(number: String, text: String = ""): Boolean =
    start(Intent(Intent.ACTION_VIEW, Uri.parse("sms:$number")).putExtra("sms_body", text))

fun Context.rate(): Boolean = browse("market://details?id=$packageName")

private fun Context.start(intent: Intent): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
