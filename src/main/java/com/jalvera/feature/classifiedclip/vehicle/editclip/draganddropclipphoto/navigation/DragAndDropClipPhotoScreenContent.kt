/*
 * Renders the drag-and-drop photo screen for a back-stack entry. It passes the screen a
 * SelectClipPhotoArg observed from that entry's saved state, together with the navigation
 * callbacks.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.DragAndDropClipPhotoScreen
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation.SelectClipPhotoArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation.SelectMusicArg

internal class DragAndDropClipPhotoScreenContent(
    private val onBack: () -> Unit,
    private val onClipPhotoArgChanged: (SelectClipPhotoArg?) -> Unit,
    private val onClipPhotoResult: (SelectMusicArg) -> Unit
) {

    @Composable
    fun content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Observes the selectClipPhotoArg key of this entry's SavedStateHandle. Until a value is
        // set there, an empty SelectClipPhotoArg() is used, and each new value set under that key
        // recomposes the screen.
        val selectClipPhotoArg by backStackEntry.savedStateHandle.getStateFlow(
            "selectClipPhotoArg", SelectClipPhotoArg()
        ).collectAsState()

        DragAndDropClipPhotoScreen(
            onBack,
            selectClipPhotoArg,
            onClipPhotoArgChanged,
            onClipPhotoResult,
        )
    }
}
