package com.jalvera.arch.ui.pro.revt.tour.area.chooser

import android.content.Context
import com.jalvera.R

/**
 * What the area chooser shows: whether the gimbal feature is on, and whether an existing area is
 * being updated rather than a new one chosen.
 */
data class TourAreaChooserViewState(
    val gimbalFlagEnabled: Boolean = false,
    val updateScreen: Boolean = false
) {
    /**
     * The action button's label: update for an existing area, continue when a new one is created.
     */
    fun getStatusText(context: Context): String =
        context.getString(if (updateScreen) R.string.update else R.string.continue_button)
}
