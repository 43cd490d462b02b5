/*
 * Fills the profile photo bottom sheet with delete, choose-from-library and dismiss actions. Each
 * action launches state.hide() in the given scope and then runs its own side effect without
 * waiting for the hide to finish. sheetContent is a ColumnScope extension, so it has to be called
 * inside a column-scoped sheet slot.
 */
package com.jalvera.feature.accountinformation.personalinformation

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.feature.accountinformation.personalinformation.views.PhotoPickerBottomSheetDialogView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PersonalInformationSheetContent(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val model: PersonalInformationViewModel,
    private val provider: LegacyAppNavigatorProvider,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<*, *>
) {

    /**
     * Each lambda is remembered with keys for the objects it captures, so it is rebuilt only when
     * one of them changes.
     */
    @Composable
    fun ColumnScope.sheetContent() {
        // Every sheet action closes the sheet first
        val hideSheetAndRefresh = remember(scope, state, model) {
            {
                scope.launch {
                    state.hide()
                }
                // This call runs as soon as launch returns, so the photo is deleted while the
                // sheet is still hiding.
                model.deleteUserPhoto()
            }
        }

        val hideSheetAndOpenPhotoPicker = remember(scope, state, provider, context, launcher) {
            {
                scope.launch {
                    state.hide()
                }
                // The picker opens through the navigator with the activity result launcher, while
                // the sheet is still hiding.
                provider.openPhotoPicker(context = context, launcher = launcher)
            }
        }
        // Dismissing only closes the sheet.
        val hideSheet: () -> Unit = remember(scope, state) {
            { scope.launch { state.hide() } }
        }
        PhotoPickerBottomSheetDialogView(
            onClickDeletePhoto = hideSheetAndRefresh,
            onClickChooseOnPhotoLibs = hideSheetAndOpenPhotoPicker,
            onDissmis = hideSheet
        )
    }
}
