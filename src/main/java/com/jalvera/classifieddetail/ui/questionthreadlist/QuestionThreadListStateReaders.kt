package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Puts [text] into the text field state, so the field shows it. */
internal fun setTextFromState(state: MutableState<String>, text: String) {
    state.value = text
}

/** The current value of a flag held in compose state. */
internal fun getBooleanFromState(state: State<Boolean>): Boolean = state.value

/** Whether the snackbar held in compose state is shown now. */
internal fun isSnackbarVisibleFromState(state: State<Boolean>): Boolean? = state.value
