/*
 * Returns the repository's adult-content warning text as a Flow of String. execute never reads its
 * params, so any BaseUseCase.Params instance works, and the dispatcher only goes to BaseUseCase.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AdultContentWarningTextUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<BaseUseCase.Params, String>(dispatcher) {
    override fun execute(params: BaseUseCase.Params): Flow<String> = repository.getAdultContentWarningText()
}
