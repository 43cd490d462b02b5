package com.jalmera.core

import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import androidx.exifinterface.media.ExifInterface
import com.jalmera.core.view.operation.RevtBaseViewOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val QUALITY_STEP = 10
private const val MAX_IMAGE_BYTES = 3L * 1024 * 1024
private const val MAX_QUALITY_STEPS = 5
private const val THUMBNAIL_WIDTH = 320

/**
 * Writes one captured JPEG frame to the image file, turns it upright from its EXIF orientation
 * (shrinking the quality until it fits), and saves a small copy as the thumbnail. A failure goes
 * to the view's listener. The caller closes the frame.
 */
internal class ImageCaptureJob(
    private val image: ImageProxy,
    private val operation: RevtBaseViewOperation<*>,
    private val capturedImage: CapturedImageModel
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                val buffer = image.planes[0].buffer
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                val file = capturedImage.imageFile
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
                ImageRotationTask(file, QUALITY_STEP, MAX_IMAGE_BYTES, MAX_QUALITY_STEPS).rotateAndSave()
                val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@withContext
                val height = bitmap.height * THUMBNAIL_WIDTH / bitmap.width.coerceAtLeast(1)
                ImageSaveTask(bitmap, THUMBNAIL_WIDTH, height, capturedImage.thumbnailFile, ExifInterface(file)).run()
            }
        } catch (e: Exception) {
            operation.listener?.onError(e)
        }
    }
}
