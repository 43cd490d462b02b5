/*
 * Hides the keyboard when a controller exists, then stores the tapped text as the general info
 * message in the view model. It then opens the bottom sheet as the GENERAL_INFO_MESSAGE type. The
 * message is set before the sheet is requested.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import kotlinx.coroutines.CoroutineScope

class EyeIconTextHandler(
    private val controller: SoftwareKeyboardController?,
    private val viewModel: QuestionThreadListViewModel,
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) {
    fun onEyeIconTextSelected(eyeIconText: String) {
        controller?.hide()
        viewModel.setGeneralInfoMessage(eyeIconText)
        showBottomSheetForType(
            bottomSheetState,
            scope,
            QuestionListBottomSheetType.GENERAL_INFO_MESSAGE,
            viewModel,
        )
    }
}
