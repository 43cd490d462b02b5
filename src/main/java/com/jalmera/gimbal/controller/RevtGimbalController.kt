/*
 * Declares two sides of a gimbal-driven capture flow. A gimbal operation is set up with an
 * orientation, initialized in a coroutine, started, stepped through coordinates and checked for
 * state and connection. A view operation holds the gimbal operation and supplies a lifecycle
 * scope, target points and config, and receives photo and error callbacks.
 */
package com.jalmera.gimbal.controller

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleCoroutineScope
import com.jalmera.common.RevtOperationConfig
import com.jalmera.common.model.CoordinateInfo
import com.jalmera.common.model.OrientationData
import com.jalmera.common.model.TargetCoordinateData

@Keep
interface RevtGimbalController {

    @Keep
    interface GimbalOperation {

        val countDown: Int


        /**
         * 设置云台方向角
         */
        fun setOrientationData(orientationData: OrientationData)

        /**
         * 初始化
         */
        suspend fun init()

        fun onUpdateCurrentStep(coordinateInfo: CoordinateInfo?)

        fun onStart()

        fun checkState(): Boolean

        fun checkConnectionState(): Boolean
    }

    @Keep
    interface ViewOperation {
        var gimbalOperation: GimbalOperation?
        val lifecycleCoroutineScope: LifecycleCoroutineScope?
        val targetPoints: List<TargetCoordinateData>?
        val revtOperationConfig: RevtOperationConfig?
        fun onTakePhoto(orientationData: OrientationData?)
        fun onException(exception: Exception)
    }
}
