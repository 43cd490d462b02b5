/*
 * Declares loading the classifieds that suit a customer request id; the callback receives a
 * non-null list of response items, and errors go through BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.model.realestateoffice.response.SuitableClassifiedsForRequestResponseItem
import com.jalvera.arch.domain.BaseUseCaseCallback

interface SuitableClassifiedsForRequestUseCase {
    fun getSuitableClassifieds(requestId: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onSuitableClassifiedsLoaded(suitableClassifieds: List<SuitableClassifiedsForRequestResponseItem>)
    }
}
