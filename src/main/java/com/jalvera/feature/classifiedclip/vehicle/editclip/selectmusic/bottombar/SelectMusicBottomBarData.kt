/*
 * Inputs for the music bottom bar: the edit and continue click callbacks, plus the edit button's
 * visibility flag.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.bottombar

data class SelectMusicBottomBarData(
    val onEditClick: () -> Unit,
    val onContinueClick: () -> Unit,
    val isEditButtonVisibility: Boolean,
)
