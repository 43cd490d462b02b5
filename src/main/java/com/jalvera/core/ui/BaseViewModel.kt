/*
 * Abstract ViewModel base exposing its SavedStateHandle; subclasses must implement error
 * reporting.
 */
package com.jalvera.core.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

abstract class BaseViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    abstract fun onAddError(errorLabel: Throwable, errors: List<Any>? = null)
}
