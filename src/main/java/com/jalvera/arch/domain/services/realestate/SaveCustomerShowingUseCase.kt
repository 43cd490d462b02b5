package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

/**
 * Saves a customer showing; most ids are nullable.
 */
interface SaveCustomerShowingUseCase {
    /**
     * Saves a showing: feedback id, showing date in epoch milliseconds, the note (a note equal to
     * emptyNoteText is sent as no note), the client, the classified shown, the showing id and the
     * showing item id.
     */
    fun saveCustomerShowing(id: String?, showingDate: Long?, emptyNoteText: String?, description: String?,
                customerId: Long?, locationItemId: Long?, customerOwnerUserId: Long?, userId: Long?, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerShowingSaved(showingId: Long)
    }
}
