/*
 * Wraps the repository's classified detail call for the shared BaseUseCase: the constructor
 * dispatcher goes to the base class, and execute forwards the Params fields to the repository by
 * name.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailObject
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the classified detail from [ClassifiedDetailRepository] as a Flow.
 */
class GetClassifiedDetailUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetClassifiedDetailUseCase.Params, ClassifiedDetailObject>(dispatcher) {

    override fun execute(params: Params) =
        repository.getClassifiedDetail(
            id = params.classifiedId,
            latestVersionInUse = params.latestVersionInUse
        )

    /**
     * latestVersionInUse defaults to null, so Params(5) passes null rather than false to the
     * repository.
     */
    data class Params(
        val classifiedId: Long,
        val latestVersionInUse: Boolean? = null
    ) : BaseUseCase.Params()

}
