/*
 * Loads a country's cities from the repository with the fixed ACTIVE priority and maps each
 * emitted result into one province domain model, handing the dispatcher to the base use case.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.address.ProvincesDomainMapper
import com.jalvera.domain.payment.model.address.ProvinceDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetProvincesUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetProvincesUseCase.Params, ProvinceDomainModel?>(dispatcher) {

    data class Params(val countryId: Int) : BaseUseCase.Params()

    override fun execute(parameter: Params): Flow<ProvinceDomainModel?> {
        return repository.getCities(parameter.countryId, CITIES_PRIORITY).map {
            // The whole city result becomes a single ProvinceDomainModel, and a null result stays
            // null through the safe call.
            with(ProvincesDomainMapper) { it?.map() }
        }
    }

    companion object {
        private const val CITIES_PRIORITY = "ACTIVE"
    }
}
