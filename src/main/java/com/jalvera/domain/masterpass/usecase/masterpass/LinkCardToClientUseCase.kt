/*
 * Asks the repository for a card's status using the token and reference number from Params, and
 * converts each emitted result with VerifyUserDomainMapper into a generic result model whose
 * payload may be any BaseDomainModel subtype.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.VerifyUserDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LinkCardToClientUseCase(
    private val repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<LinkCardToClientUseCase.Params, GenericMasterpassResultDomainModel<out BaseDomainModel>>(dispatcher) {
    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<out BaseDomainModel>> {
        // Both values are passed through unchecked, so a null token or reference number reaches
        // the repository as is.
        return repository.checkCardStatus(params.masterpassToken, params.referenceNo)
            .map { verifyThreeDsResultModel ->
                with(VerifyUserDomainMapper) { verifyThreeDsResultModel.map() }
            }
    }

    data class Params(
        val masterpassToken: String?,
        val referenceNo: String?
    ) : BaseUseCase.Params()
}
