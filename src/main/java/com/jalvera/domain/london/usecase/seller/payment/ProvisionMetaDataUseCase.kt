/*
 * Turns the repository's summary stream for one auction into domain models. execute passes the
 * auction id from Params to fetchSummary and maps each emitted item through
 * ProvisionMetaDataDomainMapper. The dispatcher is only handed on to BaseUseCase and is not used
 * here.
 */
package com.jalvera.domain.london.usecase.seller.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.seller.ProvisionMetaDataDomainMapper
import com.jalvera.domain.london.model.response.seller.ProvisionMetaDataDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class ProvisionMetaDataUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ProvisionMetaDataUseCase.Params,ProvisionMetaDataDomainModel>(dispatcher) {
    /**
     * auctionId is nullable and is forwarded unchanged, so a null value reaches fetchSummary as
     * is.
     */
    data class Params(
        val auctionId: Long?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<ProvisionMetaDataDomainModel> {
        return repository.fetchSummary(params.auctionId).map{
            with(ProvisionMetaDataDomainMapper) { it.toDomain() }
        }
    }
}
