/*
 * Loads user information from the repository and turns each emission into a
 * UserInformationDomainModel through UserInformationMapper.
 */
package com.jalvera.domain.accountinformation.usecase.accountinformation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import com.jalvera.domain.accountinformation.mapper.UserInformationMapper
import com.jalvera.domain.accountinformation.model.UserInformationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetUserInformationUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, UserInformationDomainModel>(dispatcher) {

    /**
     * params is never read, so callers can pass any BaseUseCase.Params instance.
     */
    override fun execute(params: BaseUseCase.Params): Flow<UserInformationDomainModel> {
        // Unlike GetMyInfoUseCase, this uses map rather than mapNotNull, so nothing is filtered
        // here and every repository emission goes to the mapper.
        return repository.getUserInformation().map { with(UserInformationMapper) { it.map() } }
    }
}
