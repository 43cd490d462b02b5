/*
 * Lists the navigation events the tutorials-and-settings view model sends, and the fragment's
 * observer has one branch for each.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings

sealed class TourTutorialsAndSettingsViewEvent {

    object OnNavigateConnectionSetting : TourTutorialsAndSettingsViewEvent()

    object OnNavigateGimbalTutorial : TourTutorialsAndSettingsViewEvent()

    object OnNavigateHelp : TourTutorialsAndSettingsViewEvent()

    object OnNavigateMobileTutorial : TourTutorialsAndSettingsViewEvent()
}
