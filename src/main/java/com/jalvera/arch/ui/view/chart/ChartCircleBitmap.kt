/*
 * Builds small legend indicator bitmaps and keeps them in a shared map keyed by colour. Each
 * bitmap is a disc in the requested colour with a white disc in its centre. getCircleBitmap
 * returns the stored bitmap for a colour, or calls createCircleBitmap, which draws one and stores
 * it before returning it.
 */
package com.jalvera.arch.ui.view.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

object ChartCircleBitmap {

    // Bitmaps are cached per color only
    private val bitmapCache = hashMapOf<Int, Bitmap>()

    /**
     * The key is the colour alone, so radius and strokeWidth only matter on the first call for a
     * colour; later calls with other sizes get the first bitmap.
     */
    fun getCircleBitmap(color: Int, radius: Float = 12f, strokeWidth: Float = 6f): Bitmap {
        return if (bitmapCache.containsKey(color)) {
            bitmapCache[color]!!
        } else {
            createCircleBitmap(color, radius, strokeWidth)
        }
    }

    private fun createCircleBitmap(color: Int, radius: Float, strokeWidth: Float): Bitmap {

        val path = Path()

        // The side is 2.1 times the radius, truncated: radius 12 gives a 25-pixel square, a pixel
        // of slack past the 24-pixel diameter.
        val bmp = Bitmap.createBitmap((radius * 2.1).toInt(), (radius * 2.1).toInt(), Bitmap.Config.ARGB_4444)

        val canvas = Canvas(bmp)

        val paint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            this.color = -0x1
        }
        val paint = Paint().apply {
            style = Paint.Style.FILL
            this.color = color
        }

        canvas.drawCircle(radius, radius, radius, paint)
        // strokeWidth is used as the radius of the white inner disc (-0x1 is opaque white), so the
        // defaults give a 12-pixel disc with a 6-pixel white centre.
        canvas.drawCircle(radius, radius, strokeWidth, paint2)
        canvas.drawPath(path, paint)

        bitmapCache[color] = bmp
        return bmp
    }
}
