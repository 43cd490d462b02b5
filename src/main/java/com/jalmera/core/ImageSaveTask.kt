/*
 * Writes a bitmap to its file at full quality, scaling it first when both width and height are
 * given, and copies the 35mm focal length tag from the supplied EXIF onto the new file.
 */
package com.jalmera.core

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * 💾 ذخیره نهایی با EXIF
 */
internal class ImageSaveTask(
    private val bitmap: Bitmap,
    private val width: Int?,
    private val height: Int?,
    private val file: File,
    private val exif: ExifInterface
) {
    fun run(): File {
        val finalBitmap = if (width != null && height != null) scaleBitmap(bitmap, width, height) else bitmap
        val format = file.toCompressFormat()
        val image = file.apply {
            // Missing parent directories are created so the output stream can open the path.
            file.parentFile?.mkdirs()
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file.absolutePath)
                finalBitmap.compress(format, 100, fos)

                ExifInterface(file).apply {
                    // Only this one tag is carried over; when the source lacks it, the new file's
                    // attributes are saved without it.
                    exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM)?.let {
                        setAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, it)
                    }
                    saveAttributes()
                }
            } catch (e: Exception) {
                // خطا به فراخواننده پرتاب می‌شود
                throw e
            } finally {
                fos?.flush()
                fos?.close()
            }
        }
        // The file is returned only when writing succeeded; a failure is thrown to the caller.
        return image
    }
}
