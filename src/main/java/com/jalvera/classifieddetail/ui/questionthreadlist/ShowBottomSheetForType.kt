package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.material.ModalBottomSheetState
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sets the sheet content of the thread screen to the given type, then opens the sheet. */
internal fun showBottomSheetForType(
    state: ModalBottomSheetState,
    scope: CoroutineScope,
    type: QuestionListBottomSheetType,
    viewModel: QuestionThreadListViewModel,
) {
    viewModel.setBottomSheetType(type.type)
    scope.launch { state.show() }
}
