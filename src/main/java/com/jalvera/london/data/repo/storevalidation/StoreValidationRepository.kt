/*
 * Exposes store validation and the tender add-on agreement as Flows, so callers do not depend on
 * how the data is fetched.
 */
package com.jalvera.london.data.repo.storevalidation

import com.jalvera.london.data.remote.model.storevalidation.request.LondonStoreValidateRequest
import com.jalvera.london.data.remote.model.storevalidation.response.LondonStoreValidateResponse
import com.jalvera.london.data.remote.model.storevalidation.response.TenderAddonAgreementResponse
import kotlinx.coroutines.flow.Flow

interface StoreValidationRepository {

    fun getStoreValidation(
        request: LondonStoreValidateRequest?
    ): Flow<LondonStoreValidateResponse>

    /**
     * Emits the Boolean the server returns for accepting the agreement.
     */
    fun acceptTenderAddonAgreement(): Flow<Boolean>

    fun getTenderAddonAgreement(): Flow<TenderAddonAgreementResponse>

}
