/*
 * Wraps each remote data source call in a cold flow that emits one value, so the network request
 * runs only when the flow is collected.
 */
package com.jalvera.london.data.repo.storevalidation

import com.jalvera.london.data.remote.model.storevalidation.request.LondonStoreValidateRequest
import com.jalvera.london.data.repo.storevalidation.datasource.StoreValidationRemoteDataSource
import kotlinx.coroutines.flow.flow

class StoreValidationRepositoryImpl(
    private val remoteDataSource: StoreValidationRemoteDataSource
) : StoreValidationRepository {

    override fun getStoreValidation(
        request: LondonStoreValidateRequest?
    ) = flow {
        // Repeats on each new collection; a thrown call error propagates to the collector.
        emit(remoteDataSource.validateStore(request = request))
    }

    override fun acceptTenderAddonAgreement() = flow {
        emit(remoteDataSource.acceptTenderAddonAgreement())
    }

    override fun getTenderAddonAgreement() = flow {
        emit(remoteDataSource.getTenderAddonAgreement())
    }

}
