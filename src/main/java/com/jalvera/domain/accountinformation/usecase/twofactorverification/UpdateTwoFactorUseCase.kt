/*
 * Sends a two-factor preference string to the repository and returns its Boolean flow unchanged.
 * The dispatcher is only handed to BaseUseCase.
 */
package com.jalvera.domain.accountinformation.usecase.twofactorverification

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateTwoFactorUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateTwoFactorUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: UpdateTwoFactorUseCase.Params): Flow<Boolean> {
        return repository.updateTwoFactorPreference(params.preferences)
    }

    /**
     * preferences is a nullable String passed through untouched, so its format and any null
     * handling are left to the repository.
     */
    data class Params(val preferences: String?) : BaseUseCase.Params()
}
