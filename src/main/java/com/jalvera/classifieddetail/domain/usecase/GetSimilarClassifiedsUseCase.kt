/*
 * Forwards a similar-classifieds request to the repository, keyed only by the classified id in
 * Params, and the result type declared for the base class is a list of items.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.SimilarClassifiedsResponseItem
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the classifieds similar to a classified from [ClassifiedDetailRepository] as a Flow.
 */
class GetSimilarClassifiedsUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSimilarClassifiedsUseCase.Params, List<SimilarClassifiedsResponseItem>>(dispatcher) {

    override fun execute(params: Params) =
        repository.getSimilarClassifieds(
            classifiedId = params.classifiedId,
        )

    /**
     * classifiedId is a Long, matching the id type of GetClassifiedDetailUseCase.Params.
     */
    data class Params(
        val classifiedId: Long,
    ) : BaseUseCase.Params()
}
