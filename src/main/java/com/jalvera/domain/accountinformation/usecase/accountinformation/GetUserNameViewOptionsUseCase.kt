/*
 * Fetches the user-name display options from the account information repository and converts each
 * emitted item into a UserNameViewDomainModel through UserNameViewMapper. The dispatcher is handed
 * to BaseUseCase, and the generic Params are not read.
 */
package com.jalvera.domain.accountinformation.usecase.accountinformation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import com.jalvera.domain.accountinformation.mapper.UserNameViewMapper
import com.jalvera.domain.accountinformation.model.UserNameViewDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetUserNameViewOptionsUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, UserNameViewDomainModel>(dispatcher) {

    override fun execute(params: BaseUseCase.Params): Flow<UserNameViewDomainModel> {
        // with(UserNameViewMapper) brings the mapper's map extension into scope, so each value the
        // repository flow emits is converted as it arrives.
        return repository.getUsernameViewOptions().map { with(UserNameViewMapper) { it.map() } }
    }
}
