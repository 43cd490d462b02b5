package com.jalvera.arch.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * Extension on [Flow] scoped to [ViewModel.viewModelScope].
 *
 * Starts collecting immediately when called.
 * Automatically cancelled when ViewModel is cleared.
 *
 * Use in ViewModel only.
 */

open class BaseCoroutineViewModel: ViewModel() {
    /**
     * Collection runs in viewModelScope, so it is cancelled with the ViewModel and never outlives
     * it; the returned Job is discarded, so callers cannot cancel earlier.
     */
    fun Flow<*>.launchInViewModelScope() {
        launchIn(viewModelScope)
    }
}
