/*
 * Each invocation of an instance builds a new WhiteStepPainter bound to the given progress bar.
 */
package com.jalvera.vehiclevirtualtour

import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar

class StepProgressRingFactory(private val progressBar: VVTStepProgressBar) : () -> WhiteStepPainter by {
    WhiteStepPainter(
        progressBar
    )
}
