package com.jalvera.feature.vehiclevirtualtour.preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.android.awaitFrame

/**
 * Suspends until the next frame, then raises the exit dialog and clears the handled flag so a
 * later back press can trigger again.
 */
internal suspend fun backPressAlertEffect(
    showExitAlertDialog: MutableState<Boolean>,
    backPressHandled: MutableState<Boolean>
) {
    // Wait for the next frame before showing the exit dialog and resetting the back press flag
    awaitFrame()
    showExitAlertDialog.value = true
    backPressHandled.value = false
}
