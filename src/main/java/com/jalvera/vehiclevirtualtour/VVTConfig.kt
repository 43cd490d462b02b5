/*
 * Holds one capture session's settings as read-only values; only Builder can create an instance,
 * starting from its defaults and applying the setters it offers. Builder values without a setter
 * keep their defaults, such as tilt threshold 10, tilt tolerance 4 and image quality 90. With the
 * default step of 10, numberOfPoints is 360 / 10 = 36; a step of 7 gives 51, because integer
 * division drops the remainder.
 */
package com.jalvera.vehiclevirtualtour

import androidx.camera.video.Quality

/**
 * Settings of one capture session, made with [Builder]. A photo tour takes one photo every
 * [stepAngle] degrees round the vehicle, [numberOfPoints] in all.
 */
class VVTConfig private constructor(
    val timerEnabled: Boolean,
    val targetProgress: Int,
    val autoCapture: Boolean,
    val aboveGroundAutoCapture: Boolean,
    val cameraApertureEnabled: Boolean,
    val previewSize: PhotoQuality,
    val stepAngle: Int,
    val movementDetectionEnabled: Boolean,
    val framesPerSecond: Int,
    val gyroscopeEnabled: Boolean,
    val tiltThreshold: Int,
    val tiltTolerance: Int,
    val imageQuality: Int,
    val videoQuality: Int,
    val autoStartCapture: Boolean,
    val coordinatesEnabled: Boolean,
    private val rotationLockedWhileCapturing: Boolean,
    private val rotationPromptEnabled: Boolean,
    private val infoMessageEnabled: Boolean,
    private val debugInfoEnabled: Boolean,
) {
    /** One photo per step round the full circle. */
    val numberOfPoints: Int get() = 360 / stepAngle

    /**
     * Function forms of some properties, returning the same values; isOrientationEnabled reports
     * gyroscopeEnabled and isWideAngleEnabled reports cameraApertureEnabled.
     */
    fun tiltTolerance(): Int = tiltTolerance

    fun isOrientationEnabled(): Boolean = gyroscopeEnabled

    fun isRotationLockedWhileCapturing(): Boolean = rotationLockedWhileCapturing

    fun isRotationPromptEnabled(): Boolean = rotationPromptEnabled

    fun isInfoMessageEnabled(): Boolean = infoMessageEnabled

    fun isDebugInfoEnabled(): Boolean = debugInfoEnabled

    fun isWideAngleEnabled(): Boolean = cameraApertureEnabled

    /** The size photos are taken and previewed at. */
    data class PhotoQuality(val width: Int, val height: Int)

    /** The recording qualities, by index into [VideoQuality.entries]. */
    enum class VideoQuality(val quality: Quality) {
        /**
         * Declaration order is the index: SD 0, HD 1, FHD 2, UHD 3, so reordering changes which
         * quality a stored index selects.
         */
        SD(Quality.SD),
        HD(Quality.HD),
        FHD(Quality.FHD),
        UHD(Quality.UHD);

        /**
         * Example: index 2 gives FHD, while index 4 or -1 falls back to HD.
         */
        companion object {
            /** The quality at index, HD when the index is out of range. */
            fun getVideoQuality(index: Int): Quality = entries.getOrNull(index)?.quality ?: HD.quality
        }
    }

    /**
     * Each setter returns the same Builder through apply so calls chain; build() can be called
     * more than once, and each call copies the current values.
     */
    class Builder {
        private var timerEnabled = false
        private var targetProgress = 100
        private var autoCapture = true
        private var aboveGroundAutoCapture = false
        private var cameraApertureEnabled = false
        private var photoQuality = PhotoQuality(1280, 720)
        /**
         * Becomes stepAngle; the default of 10 gives 36 points round the circle.
         */
        private var angleStepDegrees = 10
        private var cameraMovementSensitivity = false
        private var framesPerSecond = 30
        private var gyroscopeEnabled = true
        private var tiltThreshold = 10
        private var tiltTolerance = 4
        private var imageQuality = 90
        /**
         * Stored as an index, 1 for HD, for VideoQuality.getVideoQuality to resolve.
         */
        private var videoQuality = VideoQuality.HD.ordinal
        private var autoStartCapture = false
        private var coordinatesEnabled = false
        /**
         * Unlike most flags here, this default is true, as is infoMessageEnabled.
         */
        private var rotationLockedWhileCapturing = true
        private var rotationPromptEnabled = false
        private var infoMessageEnabled = true
        private var debugInfoEnabled = false

        fun setTimerEnabled(enabled: Boolean) = apply { timerEnabled = enabled }
        fun setTargetProgress(progress: Int) = apply { targetProgress = progress }
        fun setAutoCaptureEnabled(enabled: Boolean) = apply { autoCapture = enabled }
        fun setAboveGroundAutoCaptureEnabled(enabled: Boolean) = apply { aboveGroundAutoCapture = enabled }
        fun setCameraApertureEnabled(enabled: Boolean) = apply { cameraApertureEnabled = enabled }
        fun setPhotoQuality(quality: PhotoQuality) = apply { photoQuality = quality }
        /**
         * The value is taken as given and later used as the divisor of numberOfPoints.
         */
        fun setAngleStepDegrees(degrees: Int) = apply { angleStepDegrees = degrees }
        fun setCameraMovementSensitivity(enabled: Boolean) = apply { cameraMovementSensitivity = enabled }
        fun setFramesPerSecond(fps: Int) = apply { framesPerSecond = fps }
        fun setGyroscopeEnabled(enabled: Boolean) = apply { gyroscopeEnabled = enabled }

        /**
         * Named arguments map Builder fields to constructor parameters, including the renamed
         * ones: photoQuality to previewSize, angleStepDegrees to stepAngle and
         * cameraMovementSensitivity to movementDetectionEnabled.
         */
        fun build() = VVTConfig(
            timerEnabled = timerEnabled,
            targetProgress = targetProgress,
            autoCapture = autoCapture,
            aboveGroundAutoCapture = aboveGroundAutoCapture,
            cameraApertureEnabled = cameraApertureEnabled,
            previewSize = photoQuality,
            stepAngle = angleStepDegrees,
            movementDetectionEnabled = cameraMovementSensitivity,
            framesPerSecond = framesPerSecond,
            gyroscopeEnabled = gyroscopeEnabled,
            tiltThreshold = tiltThreshold,
            tiltTolerance = tiltTolerance,
            imageQuality = imageQuality,
            videoQuality = videoQuality,
            autoStartCapture = autoStartCapture,
            coordinatesEnabled = coordinatesEnabled,
            rotationLockedWhileCapturing = rotationLockedWhileCapturing,
            rotationPromptEnabled = rotationPromptEnabled,
            infoMessageEnabled = infoMessageEnabled,
            debugInfoEnabled = debugInfoEnabled,
        )
    }
}
