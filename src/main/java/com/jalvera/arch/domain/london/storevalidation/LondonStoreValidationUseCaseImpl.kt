/*
 * Implements the store validation operations by delegation. Each method takes one flow from the
 * remote data source and passes it through wrapFlow, which it inherits from BaseCoroutineUseCase.
 * Each method's return type is inferred from what wrapFlow returns.
 */
package com.jalvera.arch.domain.london.storevalidation

import com.jalvera.arch.data.source.remote.london.remote.LondonStoreValidationRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.data.LondonStoreValidateRequest

class LondonStoreValidationUseCaseImpl(
    private val remoteDataSource: LondonStoreValidationRemoteDataSource
) : BaseCoroutineUseCase(), LondonStoreValidationUseCase {
    override fun validateStore(request: LondonStoreValidateRequest) =
        wrapFlow(remoteDataSource.getStoreValidation(request))

    override fun getValidationStatus() =
        wrapFlow(remoteDataSource.acceptTenderAddonAgreement())

    override fun getValidationOptions() =
        wrapFlow(remoteDataSource.getTenderAddonAgreement())
}
