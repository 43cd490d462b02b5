/*
 * Reads the two-factor preference as a Boolean flow straight from the repository, with no mapping.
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
class CheckTwoFactorUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, Boolean>(dispatcher) {

    /**
     * params is not read, so every call returns the repository's flow whatever value is passed.
     */
    override fun execute(params: BaseUseCase.Params): Flow<Boolean> {
        return repository.getTwoFactorPreference()
    }
}
