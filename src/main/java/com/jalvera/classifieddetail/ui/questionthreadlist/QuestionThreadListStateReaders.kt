package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.questionthreadlist.states.QuestionThreadListUIState

/** Puts [text] into the text field state, so the field shows it. */
internal fun setTextFromState(state: MutableState<String>, text: String) {
    state.value = text
}

/** The current value of a flag held in compose state. */
internal fun getBooleanFromState(state: State<Boolean>): Boolean = state.value

/** Whether the snackbar held in compose state is shown now. */
internal fun isSnackbarVisibleFromState(state: State<Boolean>): Boolean? = state.value

/** The current text held in compose state. */
internal fun getTextFromState(state: State<String>): String = state.value

/** Sets a flag held in compose state. */
internal fun setMutableFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The screen state held in compose state. */
internal fun getUiStateFromState(state: State<QuestionThreadListUIState>): QuestionThreadListUIState = state.value

/** The visibility filter held in compose state. */
internal fun getVisibilityFromState(state: State<VisibilityStatus>): VisibilityStatus = state.value
