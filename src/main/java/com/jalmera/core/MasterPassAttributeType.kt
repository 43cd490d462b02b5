package com.jalmera.core

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import kotlin.math.ln
import kotlin.math.pow

/**
 * Camera2 session callback that turns each finished preview frame's exposure (aperture, exposure
 * time, sensitivity) into an estimate of the scene light in lux and hands it on. A frame that
 * lacks one of the three values is skipped.
 */
class MasterPassAttributeType(private val onEvValue: (Float) -> Unit) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult
    ) {
        val aperture = result.get(CaptureResult.LENS_APERTURE) ?: return
        val exposureNanos = result.get(CaptureResult.SENSOR_EXPOSURE_TIME) ?: return
        val iso = result.get(CaptureResult.SENSOR_SENSITIVITY) ?: return
        if (exposureNanos <= 0 || iso <= 0) return
        val seconds = exposureNanos / 1_000_000_000.0
        // EV at ISO 100: log2(N² / t) - log2(ISO / 100); an EV of 0 is about 2.5 lux.
        val ev100 = log2(aperture.toDouble().pow(2) / seconds) - log2(iso / 100.0)
        onEvValue((2.5 * 2.0.pow(ev100)).toFloat())
    }

    private fun log2(value: Double) = ln(value) / ln(2.0)
}
