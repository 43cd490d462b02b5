/*
 * Delegates store validation and agreement calls one-to-one to StoreValidationApiService, passing
 * results and exceptions through unchanged.
 */
package com.jalvera.london.data.repo.storevalidation.datasource

import com.jalvera.london.data.remote.model.storevalidation.request.LondonStoreValidateRequest
import com.jalvera.london.data.repo.storevalidation.StoreValidationApiService

class StoreValidationRemoteDataSource(
    private val storeValidationApiService: StoreValidationApiService
) {
    suspend fun acceptTenderAddonAgreement() = storeValidationApiService.acceptTenderAddonAgreement()

    /**
     * The request may be null; it is forwarded as is to become the POST body.
     */
    suspend fun validateStore(request: LondonStoreValidateRequest?) =
        storeValidationApiService.validateStore(request)

    suspend fun getTenderAddonAgreement() = storeValidationApiService.getTenderAddonAgreement()
}
