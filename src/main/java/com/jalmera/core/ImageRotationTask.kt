/*
 * Reads an image file and rotates it upright according to its EXIF orientation tag. It then
 * searches for a compression quality that fits the size limit and saves the result back to the
 * same file.
 */
package com.jalmera.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 🔁 بررسی نیاز به چرخش و اعمال آن
 */
internal class ImageRotationTask(
    private val file: File?,
    private val quality: Int,
    private val maxBytes: Long,
    private val maxAttempts: Int
) {
    fun rotateAndSave() {
        if (file?.exists() == true) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)!!
            val exif = ExifInterface(file.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            val matrix = Matrix()
            // Tags other than the three rotations, including undefined and mirrored ones, leave
            // the matrix as identity.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90.0f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180.0f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270.0f)
            }

            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            // کاهش کیفیت تا رسیدن به حجم مجاز یا پایان تلاش‌ها
            var best = 0
            var qFinal = 100
            // Each pass only measures the compressed size. With quality 10 and maxAttempts 3, an
            // oversized image is tried at 100, 90, 80 and 70, and is saved at the last of these.
            do {
                val out = ByteArrayOutputStream()
                qFinal = 100 - best * quality
                rotated.compress(file.toCompressFormat(), qFinal, out)
            } while (out.size() >= maxBytes && best++ < maxAttempts)

            file.saveWithExtension(rotated, file.toCompressFormat(), quality = qFinal)
        }
    }
}
