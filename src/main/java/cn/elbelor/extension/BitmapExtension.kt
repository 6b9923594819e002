/*
 * Bitmap helpers that encode a bitmap as Base64 JPEG text, scale it to a target size, and write it
 * to a path as PNG.
 */
package cn.elbelor.extension

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.toBase64(): String {
    // Returned unchanged when an IOException is caught, so callers get no exception.
    var temp = ""
    val bytes = ByteArrayOutputStream()
    try {
        // JPEG has no alpha channel, so transparent pixels are not kept.
        this.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        bytes.flush()
        bytes.close()
        val buffers = bytes.toByteArray()
        // Base64.DEFAULT inserts line breaks into the output.
        temp = Base64.encodeToString(buffers, Base64.DEFAULT)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            bytes.flush()
            bytes.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return temp
}

fun Bitmap.resize(w: Number, h: Number): Bitmap{
    val bitmap = this
    val width = bitmap.width
    val height = bitmap.height
    // Example: a 200x100 bitmap resized to (100, 100) scales by 0.5 horizontally and 1.0
    // vertically.
    val scaleWidth = w.toFloat() / width
    val scaleHeight = h.toFloat() / height
    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight)
    // A zero width or height makes the float scales infinite, so such a bitmap is returned as is.
    return if (width > 0 && height > 0) {
        Bitmap.createBitmap(
            bitmap, 0, 0, width, height,
            matrix, true
        )
    } else bitmap
}

@Throws(IOException::class)
fun Bitmap.saveFile(path: String) {
    val file = File(path)
    // createNewFile throws IOException if the parent directory does not exist.
    if (!file.exists()) {
        file.createNewFile()
    }
    val outputStream = FileOutputStream(file)
    try {
        // PNG is lossless, so the quality value 100 is ignored.
        this.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
    } finally {
        outputStream.close()
    }
}
