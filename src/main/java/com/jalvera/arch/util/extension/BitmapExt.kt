/*
 * Converts bitmaps to Base64 text and renders drawable resources into bitmaps.
 */
package com.jalvera.arch.util.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream

fun Bitmap.bitmapToBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality of 100 has no effect. NO_WRAP keeps the Base64 output on one
    // line.
    compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
}

fun drawableResToBitmap(drawableRes: Int, context: Context): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
    // The bitmap takes the drawable's intrinsic size. A drawable with no intrinsic size reports
    // -1, and createBitmap then throws IllegalArgumentException.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    return bitmap
}
