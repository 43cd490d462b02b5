/*
 * Acts only when a modal bottom sheet becomes Hidden and ignores other sheet values. If the
 * adult-content warning sheet closes without approval, the user is sent to the homepage first;
 * then the keyboard is hidden, the sheet type goes back to DEFAULT, any message dialog data is
 * cleared and shouldRefreshData is set to false.
 */
package com.jalvera.classifieddetail.ui

import android.app.Activity
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import kotlinx.coroutines.flow.FlowCollector

class ModalSheetStateCollector(
    private val viewModel: ClassifiedDetailViewModel,
    private val navigator: LegacyAppNavigatorProvider,
    private val activity: Activity,
    private val controller: SoftwareKeyboardController?
) :
    FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        if (value == ModalBottomSheetValue.Hidden) {
            // Checked before the type is reset below; after that reset the warning-sheet test
            // could no longer match.
            if (!viewModel.adultContentApprovedFlow.value &&
                viewModel.bottomSheetTypeFlow.value == ClassifiedDetailBottomSheetType.ADULT_CONTENT_WARNING
            ) {
                navigator.navigateToHomepage(activity)
            }
            controller?.hide()
            viewModel.setBottomSheetType(ClassifiedDetailBottomSheetType.DEFAULT)
            if (viewModel.messageDialogDataState.value != null) {
                viewModel.messageDialogDataState.value = null
            }
            viewModel.shouldRefreshData = false
        }
    }
}
