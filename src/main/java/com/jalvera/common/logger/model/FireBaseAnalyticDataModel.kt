package com.jalvera.common.logger.model

import android.os.Bundle

/**
 * One Firebase Analytics event: its name and parameters.
 */
data class FireBaseAnalyticDataModel(
    val eventName: String,
    val bundle: Bundle?,
)
