/*
 * Holds the verification web view state in a StateFlow that starts with every field null. Each
 * updateState call replaces the whole state with the given token and status and sets the redirect
 * flag to true. A repeat call with the same token and status emits nothing new, because StateFlow
 * skips values equal to the current one.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.webview

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VerificationWebViewViewModel @Inject constructor() : ViewModel() {
    private val mutableUiState = MutableStateFlow(VerificationWebViewUiState())
    val uiState: StateFlow<VerificationWebViewUiState> = mutableUiState.asStateFlow()

    fun updateState(token: String?, status: String?) {
        mutableUiState.value = VerificationWebViewUiState(
            token = token,
            status = status,
            redirectToValidationScreen = true
        )
    }
}
