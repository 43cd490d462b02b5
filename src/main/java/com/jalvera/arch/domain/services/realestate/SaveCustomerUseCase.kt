package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.data.Error
import com.jalvera.model.realestateoffice.response.ClientsItem

/**
 * Creates or updates a customer of the real-estate office assistant from the form fields; the
 * saved customer comes back with its server id.
 */
interface SaveCustomerUseCase {

    fun saveCustomer(
        groupId: Int?,
        userId: Long?,
        realEstateClientId: Long?,
        fullName: String?,
        mobilePhone: String?,
        phoneNumber: String?,
        mail: String?,
        address: String?,
        taxOfficeId: String?,
        taxNumber: String?,
        iban: String?,
        description: String?,
        emptyNoteText: String,
        useCaseCallback: UseCaseCallback,
    )

    interface UseCaseCallback {
        fun onCustomerSaved(customer: ClientsItem?)

        fun onError(error: Error?)
    }
}
