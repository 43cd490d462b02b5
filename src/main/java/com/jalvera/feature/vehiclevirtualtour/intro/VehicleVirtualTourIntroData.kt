package com.jalvera.feature.vehiclevirtualtour.intro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One intro page: its title, subtitle and image, as resource ids.
 */
internal data class VehicleVirtualTourIntroData(
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int,
    @DrawableRes val drawableRes: Int
)
