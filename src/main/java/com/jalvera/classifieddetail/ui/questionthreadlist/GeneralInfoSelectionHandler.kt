/*
 * Handles selection of an eye-icon text: it hides the soft keyboard, stores the text as the
 * general info message in the view model, then requests the general-info bottom sheet.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import kotlinx.coroutines.CoroutineScope

private class GeneralInfoSelectionHandler(
    private val controller: SoftwareKeyboardController?,
    private val viewModel: QuestionThreadListViewModel,
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope
) : (String) -> Unit {
    override fun invoke(eyeIconText: String) {
        onEyeIconTextSelected(eyeIconText)
    }

    private fun onEyeIconTextSelected(eyeIconText: String) {
        controller?.hide()
        // The message is stored before showBottomSheetForType is called, so the view model already
        // holds it when the sheet type is requested.
        viewModel.setGeneralInfoMessage(eyeIconText)
        showBottomSheetForType(
            state = state,
            scope = scope,
            type = QuestionListBottomSheetType.GENERAL_INFO_MESSAGE,
            viewModel = viewModel
        )
    }
}
