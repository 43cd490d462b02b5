package com.jalvera.vehiclevirtualtour.model

import androidx.annotation.StringRes

/**
 * A warning the capture view shows over the camera: its text and its kind.
 */
data class InfoTextModel(
    @StringRes val textResId: Int,
    val type: VVTWarningType,
)
