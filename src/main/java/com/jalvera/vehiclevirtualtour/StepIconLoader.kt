package com.jalvera.vehiclevirtualtour

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.jalvera.R
import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar

/**
 * Loads the rotation icon the progress bar draws over its steps; null when the drawable has no
 * size to draw at.
 */
class StepIconLoader(private val progressBar: VVTStepProgressBar) : () -> Bitmap? by {
    ContextCompat.getDrawable(progressBar.context, R.drawable.ic_vehicle_virtual_tour_arrow)
        ?.takeIf { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }
        ?.toBitmap()
}
