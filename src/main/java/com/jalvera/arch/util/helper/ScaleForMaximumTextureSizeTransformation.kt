package com.jalvera.arch.util.helper

import android.graphics.Bitmap
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.arch.util.jalvera.SupplementaryUtils
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that scales the bitmap down when it is larger than the maximum texture size.
 * When keepCopy is true, a copy of the source bitmap is kept before trying to scale it.
 */

class ScaleForMaximumTextureSizeTransformation(private val keepCopy: Boolean) : Transformation {
    /**
     * Holds state between calls, so one instance shared across loads keeps only the last copy.
     */
    private var sourceCopy: Bitmap? = null
    /**
     * A fixed key lets Picasso cache results the same way whatever the value of keepCopy.
     */
    override fun key() = "ScaleForMaximumTextureSizeTransformation"
    override fun transform(source: Bitmap): Bitmap {
        var returnValue = source
        try {
            if (keepCopy) {
                // Copied before any scaling, because the source may be recycled below.
                sourceCopy =
                    source.copy(source.config ?: Bitmap.Config.ARGB_8888, source.isMutable)
            }
            // When the image fits, or scaling gives null, the source is returned untouched and is
            // not recycled.
            if (isLargerThanMaxTexture(source)) {
                val scaledBitmap = scaleBitmapToMaxTextureSize(source)
                if (scaledBitmap != null) {
                    // Picasso expects the source to be recycled when a different bitmap is
                    // returned.
                    if (!source.isRecycled) {
                        source.recycle()
                    }
                    returnValue = scaledBitmap
                }
            }
        } catch (exception: Exception) {
            FirabaseUtil.logDeviceError(
                exception,
                "SCALE_IMAGE_FOR_MAXIMUM_TEXTURE_SIZE_ERROR"
            )
        }
        return returnValue
    }

    private fun isLargerThanMaxTexture(source: Bitmap): Boolean = SupplementaryUtils.isLargerThanMaxTexture(source)

    private fun scaleBitmapToMaxTextureSize(source: Bitmap): Bitmap? = SupplementaryUtils.scaleBitmapToMaxTextureSize(source)

    /**
     * Getter for the source copy.
     *
     * @return Source copy if the transform is kept. It can be null if the
     * parameter keepCopy is false.
     */
    fun getSourceCopy(): Bitmap? {
        return sourceCopy
    }
}
