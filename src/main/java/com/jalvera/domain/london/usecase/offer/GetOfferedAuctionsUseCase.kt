/*
 * Fetches offered auctions for a status string as a flow. execute passes Params.status to the
 * repository's fetchByTextKey and converts every emitted response with OfferedActionsDomainMapper.
 */
package com.jalvera.domain.london.usecase.offer

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.offer.OfferedActionsDomainMapper
import com.jalvera.domain.london.model.response.offer.OfferedActionsDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Because of this Hilt scope, one instance is shared within a ViewModel component.
 */
@ViewModelScoped
class GetOfferedAuctionsUseCase @Inject constructor(
    private val repository: LondonRepository, //NOSONAR
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetOfferedAuctionsUseCase.Params, OfferedActionsDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<OfferedActionsDomainModel> {
        return repository.fetchByTextKey(params.status).map { response ->
            with(OfferedActionsDomainMapper) { response.toDomain() }
        }
    }

    data class Params(val status: String?) : BaseUseCase.Params()
}
