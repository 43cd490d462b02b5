/*
 * Forwards a seller id to the repository's deleteBlockedUsers call and returns that Boolean flow
 * unchanged, with no mapping. The injected dispatcher is only handed to BaseUseCase.
 */
package com.jalvera.domain.accountinformation.usecase.blockeduser

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class DeleteBlockedUserUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<DeleteBlockedUserUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: DeleteBlockedUserUseCase.Params): Flow<Boolean> {
        return repository.deleteBlockedUsers(params.sellerId)
    }

    /**
     * sellerId may be null; it is passed on as is, so any null handling is left to the repository.
     */
    data class Params(val sellerId: String?) : BaseUseCase.Params()
}
