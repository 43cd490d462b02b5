package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

/**
 * Saves a customer showing; most ids are nullable.
 */
interface SaveCustomerShowingUseCase {
    fun saveCustomerShowing(customerShowingRequestId: String?, customerRequestId: Long?, customerShowingTitle: String, customerShowingDescription: String,
                customerShowingId: Long?, customerShowingStoreId: Long?, customerShowingAdvisorUserId: Long?, customerShowingAdvisorUserStoreId: Long?, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerShowingSaved(showingId: Long?)
    }
}
