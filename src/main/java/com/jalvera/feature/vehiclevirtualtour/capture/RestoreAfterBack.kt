/*
 * After a back press, waits one frame, unlocks the Activity's orientation, shows the system bars
 * again and navigates back to the list. It clears the back-press flag last.
 */
package com.jalvera.feature.vehiclevirtualtour.capture

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.android.awaitFrame

private suspend fun restoreAfterBack(
    context: Context,
    windowInsetsController: WindowInsetsControllerCompat,
    onBackToList: () -> Unit,
    backPressHandled: MutableState<Boolean>,
) {
    awaitFrame()
    (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    onBackToList()
    // The flag is reset only after navigation, so it stays set through every earlier step.
    backPressHandled.value = false
}
