package com.jalvera.classifieddetail.ui.tabs.maps

import androidx.annotation.DrawableRes

/** One small item of the map's floating action menu: its icon and label. */
class MinFabItem(
    @DrawableRes val position: Int,
    val label: String,
)
