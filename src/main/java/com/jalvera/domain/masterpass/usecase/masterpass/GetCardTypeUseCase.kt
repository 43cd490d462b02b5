/*
 * Looks up a card's type by its leading digits through the Masterpass repository and returns each
 * reply as a Flow of CreditCardTypeDomainModel.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.GetCardTypeDomainMapper
import com.jalvera.domain.masterpass.model.CreditCardTypeDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCardTypeUseCase(
    private val repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<GetCardTypeUseCase.Params, CreditCardTypeDomainModel?>(dispatcher) {

    override fun execute(params: Params): Flow<CreditCardTypeDomainModel?> {
        // cardFirstSixNumber goes to the repository unchanged, with no length or digit check in
        // this class.
        return repository.getCardTypeByBin(params.cardFirstSixNumber)
            .map {
                // A null from the repository stays null rather than reaching
                // GetCardTypeDomainMapper.
                it?.let { GetCardTypeDomainMapper.map(it) }
            }
    }

    data class Params(
        val cardFirstSixNumber: String
    ) : BaseUseCase.Params()
}
