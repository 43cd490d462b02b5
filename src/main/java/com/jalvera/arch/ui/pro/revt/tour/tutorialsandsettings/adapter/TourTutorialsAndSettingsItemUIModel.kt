/*
 * Holds one clickable entry, whose id defaults to a random UUID.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.adapter

import java.util.UUID

data class TourTutorialsAndSettingsItemUIModel(
    val title: Any,
    val id: String = UUID.randomUUID().toString()
)
