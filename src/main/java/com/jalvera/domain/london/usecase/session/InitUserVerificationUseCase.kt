/*
 * Exposes the repository's current fetch as a flow of user-verification-init domain models,
 * converting each emission with UserVerificationInitDomainMapper.
 */
package com.jalvera.domain.london.usecase.session

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.session.UserVerificationInitDomainMapper
import com.jalvera.domain.london.model.response.session.UserVerificationInitDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InitUserVerificationUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, UserVerificationInitDomainModel>(dispatcher) {

    /**
     * Params are never read; the result depends on fetchCurrent alone, and in this class the
     * dispatcher is used only as the BaseUseCase constructor argument.
     */
    override fun execute(params: Params): Flow<UserVerificationInitDomainModel> =
        repository.fetchCurrent().map {
            with(UserVerificationInitDomainMapper) { it.map() }
        }
}
