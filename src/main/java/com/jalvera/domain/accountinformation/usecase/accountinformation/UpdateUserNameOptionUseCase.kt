/*
 * Stores the user's chosen user-name display preference through the account information repository
 * and returns the repository's Boolean flow unchanged.
 */
package com.jalvera.domain.accountinformation.usecase.accountinformation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateUserNameOptionUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateUserNameOptionUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // The preference may be null and is passed straight through without checks.
        return repository.saveUsernameViewOptions(params.preference)
    }

    data class Params(val preference: String?) : BaseUseCase.Params()
}
