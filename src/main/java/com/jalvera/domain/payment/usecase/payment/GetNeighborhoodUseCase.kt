/*
 * Streams neighborhood data for a district: execute maps each emission of the repository's
 * getNeighborhoodDistricts flow to a NeighborhoodDomainModel, while the dispatcher only goes to
 * the BaseUseCase constructor.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.address.NeighborhoodDomainMapper
import com.jalvera.domain.payment.model.address.NeighborhoodDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetNeighborhoodUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetNeighborhoodUseCase.Params, NeighborhoodDomainModel?>(dispatcher) {

    data class Params(val districtId: Int) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<NeighborhoodDomainModel?> {
        /**
         * Nulls pass through unmapped; non-null values use the mapper's map extension, brought
         * into scope by with.
         */
        return repository.getNeighborhoodDistricts(params.districtId).map {
            it?.let { with(NeighborhoodDomainMapper) { it.map() } }
        }
    }
}
