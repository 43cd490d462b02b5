/*
 * Handles changes of the modal bottom sheet's value. When the value becomes Hidden, it hides the
 * software keyboard if a controller exists and resets the view model's sheet type to DEFAULT.
 * Other values are ignored.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetStateCollector(
    private val controller: SoftwareKeyboardController?,
    private val viewModel: QuestionThreadListViewModel,
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        if (value == ModalBottomSheetValue.Hidden) {
            controller?.hide()
            viewModel.setBottomSheetType(QuestionListBottomSheetType.DEFAULT.type)
        }
    }
}
