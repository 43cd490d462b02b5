/*
 * Reads from the repository whether adult content has been approved, as a Flow of Boolean. execute
 * ignores params, so any BaseUseCase.Params instance works, and the dispatcher only goes to
 * BaseUseCase.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetAdultContentApprovedUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, Boolean>(dispatcher) {
    override fun execute(params: BaseUseCase.Params): Flow<Boolean> = repository.getAdultContentApproved()
}
