package com.jalmera.core

import android.content.Context

/**
 * View model of the gimbal capture: the shared capture state, with the orientation readings handed
 * to the gimbal operation.
 */
internal class GimbalControllerImpl(context: Context) : CaptureViewModel(context), RevtDataController {
    override fun orientationSource(): StreamHolder = orientationSensor()
}
