/*
 * Carries the single click callback of the select-clip-photo bottom bar.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.bottombar

data class SelectClipPhotoBottomBarData(
    val onButtonClick: () -> Unit,
)
