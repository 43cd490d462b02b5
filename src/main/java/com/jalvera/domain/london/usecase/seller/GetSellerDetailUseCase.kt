/*
 * Fetches a seller detail for one auction through LondonRepository.fetchById and converts each
 * emitted response into a SellerDetailDomainModel. The use case holds no state of its own and only
 * adds a mapping stage to the repository flow.
 */
package com.jalvera.domain.london.usecase.seller

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.seller.SellerDetailDomainMapper
import com.jalvera.domain.london.model.response.seller.SellerDetailDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetSellerDetailUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSellerDetailUseCase.Params, SellerDetailDomainModel>(dispatcher) {

    /**
     * SellerDetailDomainMapper's map extension is applied per emission, so a repository flow that
     * emits twice yields two domain models.
     */
    override fun execute(params: Params): Flow<SellerDetailDomainModel> =
        repository.fetchById(params.auctionId)
            .map { with(SellerDetailDomainMapper) { it.map() } }

    /**
     * A null auctionId reaches the repository unchanged.
     */
    data class Params(
        val auctionId: Long?
    ) : BaseUseCase.Params()

}
