/*
 * Exposes the repository's information for the given kvkkType as a flow of domain models. Each
 * non-null value the repository emits goes through the mapper, and a null value passes through as
 * null.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.address.InitializeKVKKInfoMapper
import com.jalvera.domain.payment.model.address.KVKKInfoDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class InitializeKVKKInfoUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<InitializeKVKKInfoUseCase.Params, KVKKInfoDomainModel?>(dispatcher) {

    override fun execute(params: Params): Flow<KVKKInfoDomainModel?> {
        return repository
            .getKvkkInfo(params.kvkkType)
            .map {
                // A null emission never reaches the mapper and is emitted as null, so collectors
                // must handle an absent model.
                it?.let { with(InitializeKVKKInfoMapper) { it.map() } }
            }
    }

    data class Params(
        val kvkkType: String?
    ) : BaseUseCase.Params()
}
