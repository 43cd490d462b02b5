package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.ClassifiedClipPreview

class ClassifiedClipPreviewContent(
    private val onBack: () -> Unit,
    private val onAction: (Function0<Unit>) -> Unit
) {

    /**
     * The scope and back stack entry are accepted but not passed on to the preview.
     */
    @Composable
    fun Content(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ClassifiedClipPreview(
            onBack = onBack,
            onAction = onAction
        )
    }
}
