/*
 * Fetches the save-card agreement from the Masterpass repository and returns it as a Flow of
 * AgreementDomainModel.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.GetAgreementDomainMapper
import com.jalvera.domain.masterpass.model.AgreementDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAgreementUseCase(
    private val repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, AgreementDomainModel?>(
    dispatcher
) {

    /**
     * params is ignored because the agreement type is fixed, so any BaseUseCase.Params instance
     * yields the same request.
     */
    override fun execute(params: BaseUseCase.Params): Flow<AgreementDomainModel?> {
        return repository.getAgreementByType(AgreementType.SAVE_CREDIT_CARD_MP_AGREEMENT)
            .map {
                // Null emissions pass through unmapped.
                it?.let { GetAgreementDomainMapper.map(it) }
            }
    }

}
