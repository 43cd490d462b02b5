/*
 * Marks a gallery view as erroneous when its id is in the error set, giving it a background
 * drawable and padding, and undoes that only for views it marked itself.
 */
package com.jalvera.arch.util.gallery

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.jalvera.R

class GalleryViewUtils {

    fun updateErrorHighlightFromIds(context: Context, view: View, id: Long, errorImages: HashSet<Long>) {
        updateErrorHighlight(context, view, id.toString(), errorImages.map { it.toString() }.toHashSet())
    }

    fun updateErrorHighlight(context: Context, view: View, id: String, errorImages: HashSet<String>) {
        if (errorImages.isNotEmpty() && errorImages.any { it == id }) {
            view.background = ResourcesCompat.getDrawable(
                context.resources, R.drawable.y, null
            )
            // 2dp converted to pixels for the current density, so on a density of 3 the padding is
            // 6 px on each side.
            val peddingInDP = 2f
            val pixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, peddingInDP, context.resources.displayMetrics
            ).toInt()
            view.setPadding(pixels, pixels, pixels, pixels)
            view.tag = true
        } else if (view.tag is Boolean && view.tag == true) {
            view.tag = null
            view.background = null
            view.setPadding(0, 0, 0, 0)
        }
    }
}
