/*
 * Exposes the store validation check and the tender add-on agreement calls as Flows of nullable
 * results, each wrapping one NewService call in suspendFlow. No state is shared between the three
 * methods, so any order between reading the agreement and accepting it is up to the callers.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.remote.london.LondonStoreValidationDataSource
import com.jalvera.arch.ui.london.data.LondonStoreValidateRequest
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse
import com.jalvera.arch.ui.london.data.TenderAddonAgreementResponse
import com.jalvera.arch.util.extension.suspendFlow
import kotlinx.coroutines.flow.Flow

class LondonStoreValidationRemoteDataSource(private val apiService: NewService) :
    LondonStoreValidationDataSource {

    override fun acceptTenderAddonAgreement(): Flow<Boolean?> =
        suspendFlow {
            apiService.acceptTenderAddonAgreement()
        }

    /**
     * A null request is forwarded unchanged; no check is made here.
     */
    override fun getStoreValidation(request: LondonStoreValidateRequest?): Flow<LondonStoreValidateResponse?> =
        suspendFlow {
            apiService.getStoreValidation(request)
        }

    override fun getTenderAddonAgreement(): Flow<TenderAddonAgreementResponse?> =
        suspendFlow {
            apiService.getTenderAddonAgreement()
        }
}
