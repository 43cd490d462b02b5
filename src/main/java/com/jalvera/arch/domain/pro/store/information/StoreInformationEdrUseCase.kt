package com.jalvera.arch.domain.pro.store.information

import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest

/**
 * Callers get nothing back from this contract, so the data is sent without any result or error
 * being reported.
 */
interface StoreInformationEdrUseCase {

    /**
     * Sends given store information data to backend.
     */
    fun sendStoreInformationEdr(request: StoreInformationEdrRequest.Request)
}
