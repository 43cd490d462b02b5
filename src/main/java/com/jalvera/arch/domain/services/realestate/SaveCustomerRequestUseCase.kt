package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType

/**
 * Saves a customer request; prices are passed as strings.
 */
interface SaveCustomerRequestUseCase {
    /**
     * duration is the request's validity, expectedDate the expected date in epoch milliseconds; a
     * notes text equal to emptyNoteText is sent as no note. A CREATE form saves a new request,
     * other forms update assetConsultantRequestId.
     */
    fun saveCustomerRequest(duration: Int, expectedDate: Long, clientId: Long, formOpenType: FormOpenType,
            assetConsultantRequestId: String?, notes: String?, terms: String?, emptyNoteText: String?, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerRequestSaved(customerRequestId: Int?)
    }
}
