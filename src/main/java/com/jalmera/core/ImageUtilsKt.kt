package com.jalmera.core

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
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

/**
 * Writes the bitmap over this file in the given format and quality, keeping the file's 35 mm focal
 * length EXIF tag (the camera info reads it back from saved photos).
 */
fun File.saveWithExtension(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    val focalLength = if (exists()) ExifInterface(this).getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM) else null
    outputStream().use { bitmap.compress(format, quality, it) }
    if (focalLength != null && format == Bitmap.CompressFormat.JPEG) {
        ExifInterface(this).apply {
            setAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, focalLength)
            saveAttributes()
        }
    }
}

fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
    Bitmap.createScaledBitmap(bitmap, width, height, true)
