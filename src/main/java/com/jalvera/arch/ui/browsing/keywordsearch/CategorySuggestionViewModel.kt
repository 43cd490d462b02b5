/*
 * Passes category-suggestion event requests to the injected GenericEdrUseCase and keeps no state
 * of its own.
 */
package com.jalvera.arch.ui.browsing.keywordsearch

import androidx.lifecycle.ViewModel
import com.jalvera.arch.domain.services.GenericEdrUseCase
import com.jalvera.model.request.GenericEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategorySuggestionViewModel @Inject constructor(
    private val edrUseCase: GenericEdrUseCase
) : ViewModel() {

    /**
     * Delegates directly and returns nothing to the fragment.
     */
    fun sendEdrRequest(genericEdrRequest: GenericEdrRequest) {
        edrUseCase.submitGenericEdr(genericEdrRequest)
    }
}
