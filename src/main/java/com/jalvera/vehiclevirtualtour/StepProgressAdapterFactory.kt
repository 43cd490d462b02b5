/*
 * Each invocation builds a fresh RedTallStepPainter bound to the given progress bar.
 */
package com.jalvera.vehiclevirtualtour

import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar

class StepProgressAdapterFactory(private val progressBar: VVTStepProgressBar) : () -> RedTallStepPainter by {
    RedTallStepPainter(progressBar)
}
