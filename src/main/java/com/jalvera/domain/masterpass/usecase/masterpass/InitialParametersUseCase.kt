/*
 * Converts the repository's initial-parameters stream into domain models, keeping null responses
 * as null so subscribers still see every emission.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.InitialParametersDomainMapper
import com.jalvera.domain.masterpass.model.InitialParametersDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InitialParametersUseCase(
    private val repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, InitialParametersDomainModel?>(dispatcher) {
    /**
     * Params is never read, so any BaseUseCase.Params instance yields the same stream.
     */
    override fun execute(params: Params): Flow<InitialParametersDomainModel?> {
        return repository.getInitialParameters()
            .map { initialParamsResponseModel ->
                initialParamsResponseModel?.let {
                    // Only non-null responses reach the mapper; a null emission maps to null
                    // rather than being filtered out, hence the nullable output type.
                    InitialParametersDomainMapper.map(it)
                }
            }
    }
}
