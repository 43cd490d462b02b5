/*
 * Loads requirements for an auction as a flow. execute calls the repository's fetchCount with
 * Params.auctionId and maps each emitted response through RequirementDomainMapper into a
 * RequirementDomainModel.
 */
package com.jalvera.domain.london.usecase.requirement

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.requirement.RequirementDomainMapper
import com.jalvera.domain.london.model.response.requirement.RequirementDomainModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * This class has no Hilt scope annotation, unlike the offer use cases, so every injection point
 * gets a new instance.
 */
class GetRequirementsUseCase @Inject constructor(
    private val repository: LondonRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetRequirementsUseCase.Params, RequirementDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<RequirementDomainModel> {
        return repository.fetchCount(params.auctionId).map { response ->
            with(RequirementDomainMapper) { response.toDomain() }
        }
    }

    data class Params(val auctionId: Long?) : BaseUseCase.Params()
}
