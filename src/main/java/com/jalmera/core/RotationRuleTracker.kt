package com.jalmera.core

import com.jalmera.common.model.OrientationData
import com.jalmera.common.model.TargetCoordinateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Walks through the target points (rules) of a manual tour. Each rule is a
 * [TargetCoordinateData]: xAngle is the pan from the first photo, yAngle the wanted pitch (90 at
 * the horizon). For every orientation reading the current rule becomes a [DestinationData]
 * relative to where the device points: the azimuth in 0..360 (small values to the right, values
 * near 360 to the left) and the pitch difference (positive above).
 */
class RotationRuleTracker(val orientationSensor: StreamHolder) : OrientationTracker {
    /** 360 minus the azimuth of the first photo; null until it is taken. */
    var startAngle: Float? = null
    var rules: List<*>? = null
    var ruleIndex = 0

    override fun getTargetFlow(): Flow<DataResult<TargetData>> =
        orientationSensor.getOrientationFlow().map { result ->
            when (result) {
                is DataResult.SuccessResult2 -> {
                    val rule = rules?.getOrNull(ruleIndex) as? TargetCoordinateData
                    if (rule == null) {
                        DataResult.ErrorResult2(Throwable("No target point"))
                    } else {
                        DataResult.SuccessResult2(TargetData(result.value, destinationOf(rule, result.value)))
                    }
                }

                is DataResult.ErrorCode -> DataResult.ErrorCode(result.code)
                is DataResult.ErrorResult2 -> DataResult.ErrorResult2(result.throwable)
            }
        }

    private fun destinationOf(rule: TargetCoordinateData, orientation: OrientationData): DestinationData {
        // Before the first photo the device counts as pointing at pan 0.
        val turned = startAngle?.let { (orientation.azimuth + it) % 360 } ?: 0f
        val azimuth = ((rule.xAngle - turned) % 360 + 360) % 360
        return DestinationData(azimuth, rule.yAngle - orientation.y)
    }
}
