/*
 * Carries the two click callbacks that the bottom bar invokes.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.bottombar

data class DragAndDropClipPhotoBottomBarData(
    val onEditClick: () -> Unit,
    val onContinueClick: () -> Unit,
)
