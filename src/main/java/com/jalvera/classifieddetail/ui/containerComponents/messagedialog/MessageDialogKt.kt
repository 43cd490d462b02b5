/*
 * Assigns a Boolean state; both dialog buttons use it to write false.
 */
package com.jalvera.classifieddetail.ui.containerComponents.messagedialog

import androidx.compose.runtime.MutableState

internal fun writeDialogState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
