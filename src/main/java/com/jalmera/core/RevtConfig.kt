package com.jalmera.core

import com.jalmera.common.RevtOperation
import com.jalmera.common.RevtOperationConfig
import com.jalmera.common.model.TargetCoordinateData

/**
 * Settings of one capture run, built with [Builder] (its one-letter setters are the forms the host
 * app calls; a() builds).
 *
 * - isInfoEnabled: show the debug lines (orientation, EV, step count)
 * - isAnalysisOn / threshold: read the scene light from the camera and warn below threshold (lux)
 * - fileLimit: keep no more photos than there are target points
 * - motionTrackingEnabled / stepGoal: count steps after the first photo and warn at stepGoal
 * - images: the target points; tiltThreshold: the roll (degrees) above which the guide warns
 * - isBestCamera: use the back camera with the widest field of view instead of the first
 */
class RevtConfig private constructor(
    val isInfoEnabled: Boolean,
    val isAnalysisOn: Boolean,
    val fileLimit: Boolean,
    val motionTrackingEnabled: Boolean,
    val stepGoal: Float,
    val threshold: Float?,
    val operation: RevtOperation,
    val images: List<TargetCoordinateData>?,
    val tiltThreshold: Float?,
    val isBestCamera: Boolean,
    val operationConfig: RevtOperationConfig?
) {
    fun h(): RevtOperation = operation

    fun i(): RevtOperationConfig? = operationConfig

    fun j(): List<TargetCoordinateData>? = images

    fun k(): Float? = tiltThreshold

    class Builder {
        private var infoEnabled = false
        private var analysisOn = false
        private var fileLimit = false
        private var motionTracking = false
        private var stepGoal = 0f
        private var threshold: Float? = null
        private var operation = RevtOperation.MANUAL
        private var images: List<TargetCoordinateData>? = null
        private var tiltThreshold: Float? = null
        private var bestCamera = false
        private var operationConfig: RevtOperationConfig? = null

        fun a(): RevtConfig = RevtConfig(
            infoEnabled, analysisOn, fileLimit, motionTracking, stepGoal, threshold, operation,
            images, tiltThreshold, bestCamera, operationConfig
        )

        fun b(infoEnabled: Boolean) = apply { this.infoEnabled = infoEnabled }

        fun c(analysisOn: Boolean) = apply { this.analysisOn = analysisOn }

        fun d(fileLimit: Boolean) = apply { this.fileLimit = fileLimit }

        fun e(motionTracking: Boolean) = apply { this.motionTracking = motionTracking }

        fun f(stepGoal: Float) = apply { this.stepGoal = stepGoal }

        fun g(threshold: Float) = apply { this.threshold = threshold }

        fun h(operation: RevtOperation) = apply { this.operation = operation }

        fun i(images: List<TargetCoordinateData>) = apply { this.images = images }

        fun j(tiltThreshold: Float) = apply { this.tiltThreshold = tiltThreshold }

        fun k(bestCamera: Boolean) = apply { this.bestCamera = bestCamera }
    }
}
