/*
 * Loads images into an ImageView through Glide, with one extension per source type or visual
 * style. Every loader starts from one of three shared RequestOptions bases, adds its own
 * placeholder, error, fallback, size and crop settings, and then targets the receiver view. Each
 * base auto-clones, so per-call settings build a fresh copy and never carry over into later calls.
 * The load(String) loader keeps only the first comma-separated path, while the other string
 * loaders pass the string unchanged.
 */
package cn.elbelor.extension

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

/**
 * Shared defaults for the plain loaders: one placeholder drawable covers loading, failure and null
 * input, and RGB_565 decodes at two bytes per pixel instead of four. Auto-clone: a loader's own
 * settings change a copy, never these shared ones.
 */
val requestOptions = RequestOptions()
    .placeholder(R.drawable.placeholder)
    .error(R.drawable.placeholder)
    .fallback(R.drawable.placeholder)
    .format(DecodeFormat.PREFER_RGB_565)
    .autoClone()

/**
 * Base for loadRoundRect: only the RGB_565 format is shared, and auto-clone keeps each call's
 * transform and drawables from sticking to it.
 */
val roundRectOptions = RequestOptions()
    .format(DecodeFormat.PREFER_RGB_565)
    .autoClone()

/**
 * Base for both loadAvatar overloads, set up like roundRectOptions so each call's circle crop and
 * drawables go to a copy.
 */
val avatarOptions = RequestOptions()
    .format(DecodeFormat.PREFER_RGB_565)
    .autoClone()

/**
 * Uses the shared defaults unchanged, so a null file shows the placeholder drawable as fallback.
 */
fun ImageView.load(file: File?) {
    Glide.with(context)
        .load(file)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.load(bitmap: Bitmap?) {
    Glide.with(context)
        .load(bitmap)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.load(@DrawableRes resourceId: Int) {
    Glide.with(context)
        .load(resourceId)
        .apply(requestOptions)
        .into(this)
}

@JvmOverloads
fun ImageView.load(
    path: String?,
    placeHolder: Int = R.drawable.placeholder,
    error: Int = R.drawable.placeholder,
    fallback: Int = R.drawable.placeholder
) {
    // Each drawable argument replaces its default on a copy of requestOptions, and override
    // requests the view's width and height as they are when this is called.
    Glide.with(context)
        .load(headSplit(path))
        .apply(requestOptions
            .placeholder(placeHolder)
            .error(error)
            .fallback(fallback)
            .override(this.width, this.height)
        )
        .into(this)
}

/**
 * Returns the first entry of a comma-separated path list, or "" for null.
 */
fun headSplit(path: String?): String {
    // Null becomes "" here, so this loader never hands Glide a null model.
    if (path == null) return ""
    // split always yields at least one element, so index 0 exists: "a.jpg,b.jpg" gives "a.jpg",
    // and a path with no comma comes back whole.
    val pathStrings = path.split(Regex(","))
    return pathStrings[0]
}

/**
 * Same as load(String), except the path is passed whole, commas included, and a null path reaches
 * Glide as null and shows the fallback drawable.
 */
@JvmOverloads
fun ImageView.loadlogo(
    path: String?,
    placeHolder: Int = R.drawable.placeholder,
    error: Int = R.drawable.placeholder,
    fallback: Int = R.drawable.placeholder
) {
    Glide.with(context)
        .load(path)
        .apply(requestOptions
            .placeholder(placeHolder)
            .error(error)
            .fallback(fallback)
            .override(this.width, this.height)
        )
        .into(this)
}

/**
 * circleCrop acts on a copy, so the circle crop stays out of requestOptions for later loaders.
 */
fun ImageView.loadCircle(@DrawableRes resourceId: Int) {
    Glide.with(context)
        .load(resourceId)
        .apply(requestOptions.circleCrop())
        .into(this)
}

/**
 * The default radius and size are 4pt and 40pt converted to pixels by AdaptScreenUtils, so they do
 * not depend on the view's own size.
 */
@JvmOverloads
fun ImageView.loadRoundRect(
    path: String?,
    radius: Int = AdaptScreenUtils.pt2Px(4f),
    placeholder: Int = R.mipmap.avatar_default_round,
    error: Int = R.mipmap.avatar_default_round,
    width: Int = AdaptScreenUtils.pt2Px(40f),
    height: Int = AdaptScreenUtils.pt2Px(40f)
) {
    // MultiTransformation applies its steps in order: it crops the image to a square, then rounds
    // the corners by radius with a margin of 0. The error drawable also serves as the fallback for
    // a null path.
    Glide.with(context)
        .load(path)
        .apply(
            roundRectOptions.transform(
                MultiTransformation(
                    CropSquareTransformation(),
                    RoundedCornersTransformation(radius, 0)
                )
            )
                .placeholder(placeholder)
                .error(error)
                .fallback(error)
                .override(width, height)
        )
        .into(this)
}

@JvmOverloads
fun ImageView.loadAvatar(
    path: String?,
    placeholder: Int = R.mipmap.avatar_default,
    error: Int = R.mipmap.avatar_default,
    fallback: Int = R.mipmap.avatar_default,
    width: Int = AdaptScreenUtils.pt2Px(40f),
    height: Int = AdaptScreenUtils.pt2Px(40f)
) {
    // Requests the override size, 40pt in pixels by default, and crops to a circle; unlike
    // loadRoundRect, the fallback drawable has its own parameter.
    Glide.with(context)
        .load(path)
        .apply(
            avatarOptions.placeholder(placeholder)
                .error(error)
                .fallback(fallback)
                .override(width, height)
                .circleCrop()
        )
        .into(this)
}

@JvmOverloads
fun ImageView.loadAvatar(
    @DrawableRes resourceId: Int,
    placeholder: Int = R.mipmap.avatar_default,
    error: Int = R.mipmap.avatar_default,
    width: Int = AdaptScreenUtils.pt2Px(40f),
    height: Int = AdaptScreenUtils.pt2Px(40f)
) {
    // The fallback reuses the error drawable, since this overload takes no fallback argument.
    Glide.with(context)
        .load(resourceId)
        .apply(
            avatarOptions.placeholder(placeholder)
                .error(error)
                .fallback(error)
                .override(width, height)
                .circleCrop()
        )
        .into(this)
}
