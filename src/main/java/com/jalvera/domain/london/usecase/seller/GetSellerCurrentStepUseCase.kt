package com.jalvera.domain.london.usecase.seller

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.seller.SellerCurrentStepDomainMapper
import com.jalvera.domain.london.model.response.seller.SellerCurrentStepDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetSellerCurrentStepUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSellerCurrentStepUseCase.Params, SellerCurrentStepDomainModel>(dispatcher) {

    /**
     * with(...) brings the mapper object's extension function into scope for the lambda, and the
     * conversion runs once per emitted value when the flow is collected.
     */
    override fun execute(params: Params): Flow<SellerCurrentStepDomainModel> =
        repository.fetchOptions(params.auctionId)
            .map { with(SellerCurrentStepDomainMapper) { it.toDomain() } }

    /**
     * auctionId is nullable and is forwarded without a null check.
     */
    data class Params(
        val auctionId: Long?
    ) : BaseUseCase.Params()
}
