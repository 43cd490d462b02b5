package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.runtime.State
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState

/**
 * The question action sheet's current state, read from the state the sheet's destinations hold.
 */
internal fun getCurrentUiState(state: State<*>): ClassifiedQuestionActionMainScreenUiState =
    state.value as ClassifiedQuestionActionMainScreenUiState
