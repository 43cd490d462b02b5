package com.jalvera.arch.ui.view

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A square crop that reaches past the photo's right edge is cut inside the photo, at its size. */
@RunWith(RobolectricTestRunner::class)
class PhotoCropViewTest {

    @Test
    fun aCropPastThePhotosEdgeIsCutInsideIt() {
        val view = PhotoCropView(RuntimeEnvironment.getApplication())
        view.cropContext = PhotoCropView.CropContext("photo.jpg", 395)
        val photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        val crop = view.cropToFit(photo, PhotoCropView.CropParams().apply { left = 400; top = 50; size = 500 })
        assertEquals(listOf(500, 500), listOf(crop.width, crop.height))
    }
}
