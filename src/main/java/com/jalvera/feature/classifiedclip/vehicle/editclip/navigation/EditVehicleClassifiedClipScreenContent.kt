/*
 * Adapts the edit-clip screen to a navigation destination: ScreenContent receives an animation
 * scope and a back-stack entry but uses neither, and hands only the constructor's back and save
 * callbacks to EditVehicleClassifiedClipScreen.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.classifiedclip.vehicle.editclip.EditVehicleClassifiedClipScreen
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation.DragAndDropClipPhotoArg

internal class EditVehicleClassifiedClipScreenContent(
    private val onBack: () -> Unit,
    private val onSave: (DragAndDropClipPhotoArg) -> Unit
) {
    @Composable
    fun ScreenContent(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Every back or save action goes straight to whoever built this object.
        EditVehicleClassifiedClipScreen(onBack, onSave)
    }
}
