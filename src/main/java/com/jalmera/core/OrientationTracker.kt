package com.jalmera.core

import kotlinx.coroutines.flow.Flow

/**
 * Source of the target to show for each orientation reading.
 */
interface OrientationTracker {
    fun getTargetFlow(): Flow<DataResult<TargetData>>
}
