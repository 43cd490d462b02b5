/*
 * Loads the tender add-on agreement from the repository and converts each emitted response with
 * TenderAddonAgreementDomainMapper. It takes the base Params type and never reads it, so execute
 * needs no input. The dispatcher is only handed to BaseUseCase.
 */
package com.jalvera.domain.london.usecase.storevalidation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.storevalidation.TenderAddonAgreementDomainMapper
import com.jalvera.domain.london.model.response.storevalidation.TenderAddonAgreementDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTenderAddonAgreementUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, TenderAddonAgreementDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<TenderAddonAgreementDomainModel> {
        return repository.fetchTenderAddonAgreement().map { with(TenderAddonAgreementDomainMapper) { it.map() } }
    }
}
