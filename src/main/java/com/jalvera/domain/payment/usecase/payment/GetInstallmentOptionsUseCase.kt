/*
 * Streams installment options for one item: execute reads the repository's getParisBasket flow for
 * itemId and maps each emission to an InstallmentOptionsDomainModel, while the dispatcher only
 * goes to the BaseUseCase constructor.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.installmentoptions.InstallmentOptionsDomainMapper
import com.jalvera.domain.payment.model.installmentoptions.InstallmentOptionsDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetInstallmentOptionsUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<GetInstallmentOptionsUseCase.Params, InstallmentOptionsDomainModel?>(
        dispatcher
    ) {

    data class Params(val itemId: String?) : BaseUseCase.Params()

    /**
     * A null emission passes through as null instead of reaching the mapper, so collectors must
     * expect an absent model.
     */
    override fun execute(params: Params): Flow<InstallmentOptionsDomainModel?> {
        return repository.getParisBasket(params.itemId)
            .map { data ->
                data?.let { with(InstallmentOptionsDomainMapper) { it.map() } }
            }
    }

}
