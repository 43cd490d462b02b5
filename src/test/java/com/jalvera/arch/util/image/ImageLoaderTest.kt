package com.jalvera.arch.util.image

import android.widget.ImageView
import com.squareup.picasso.Picasso
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun aForcedTransformOfARequestWithoutOneLoadsTheImageInsteadOfShowingTheError() {
        val app = RuntimeEnvironment.getApplication()
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }  // its content provider does not start here
        val imageView = ImageView(app)
        val request = DefaultImageRequest.Builder("https://images.example/photo.jpg").clearPlaceholderResId().build()

        ImageLoader.display(imageView, request, true, null)

        // The load is under way with no placeholder, so nothing is shown yet; the error drawable is not.
        assertNull(imageView.drawable)
    }
}
