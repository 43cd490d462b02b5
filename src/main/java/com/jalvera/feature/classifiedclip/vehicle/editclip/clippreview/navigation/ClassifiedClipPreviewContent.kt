/*
 * Holds the back and edit-clip callbacks given at construction and passes them to the preview
 * composable each time Content is composed.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.ClassifiedClipPreview
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.EditVehicleClassifiedClipArg

class ClassifiedClipPreviewContent(
    private val onBack: () -> Unit,
    private val onAction: (EditVehicleClassifiedClipArg) -> Unit
) {

    @Composable
    fun Content(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The caller's onAction handles navigation to the edit screen and receives the
        // EditVehicleClassifiedClipArg chosen in the preview.
        ClassifiedClipPreview(
            onBackClick = onBack,
            navigateToEditClassifiedClip = onAction
        )
    }
}
