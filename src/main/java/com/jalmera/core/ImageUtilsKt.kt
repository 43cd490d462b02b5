package com.jalmera.core

import android.content.res.Resources
import android.graphics.Bitmap
import java.io.File

/**
 * Only a "png" extension, in any letter case, maps to PNG. Every other extension, and a file with
 * no extension, falls back to JPEG.
 */
fun File.toCompressFormat(): Bitmap.CompressFormat {
    val ext = this.extension.lowercase()

    if (ext == "png") return Bitmap.CompressFormat.PNG

    return Bitmap.CompressFormat.JPEG

}

/**
 * The result is truncated, not rounded. For example, 3 dp at density 2.75 gives 8.25, which
 * becomes 8 px.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
