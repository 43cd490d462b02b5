/*
 * Pairs a section header with its ordered entries for one adapter row.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.adapter

data class TourTutorialsAndSettingsUIModel(
    val header: Any,
    val items: List<TourTutorialsAndSettingsItemUIModel>
)
