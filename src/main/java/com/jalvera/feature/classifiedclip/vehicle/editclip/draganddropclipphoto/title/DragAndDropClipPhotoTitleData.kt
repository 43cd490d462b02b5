/*
 * Holds the two counts shown in the title heading, clip photos first.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.title

data class DragAndDropClipPhotoTitleData(
    val clipPhotoCount: Int,
    val classifiedPhotoCount: Int
)
