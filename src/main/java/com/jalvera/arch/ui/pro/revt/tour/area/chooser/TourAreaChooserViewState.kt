package com.jalvera.arch.ui.pro.revt.tour.area.chooser

/**
 * What the area chooser shows: whether the gimbal feature is on, and whether an existing area is
 * being updated rather than a new one chosen.
 */
data class TourAreaChooserViewState(
    val gimbalFlagEnabled: Boolean = false,
    val updateScreen: Boolean = false
)
