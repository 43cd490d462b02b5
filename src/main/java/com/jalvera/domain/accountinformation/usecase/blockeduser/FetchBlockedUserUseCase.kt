/*
 * Fetches the blocked-user list from the repository and converts each entry into a
 * BlockUsersDomainModel through BlockUserMapper. The result is exposed as a flow, with the
 * dispatcher handed to BaseUseCase.
 */
package com.jalvera.domain.accountinformation.usecase.blockeduser

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import com.jalvera.domain.accountinformation.mapper.BlockUserMapper
import com.jalvera.domain.accountinformation.model.BlockUsersDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class FetchBlockedUserUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, List<BlockUsersDomainModel>>(dispatcher) {

    /**
     * The params argument is not read, so any BaseUseCase.Params value gives the same result.
     */
    override fun execute(params: BaseUseCase.Params): Flow<List<BlockUsersDomainModel>> {
        // The outer map acts on each flow emission and the inner map on each list item, so every
        // emitted list becomes a new list of the same size and order. An empty list stays empty.
        return repository.fetchBlockedUsers().map { response ->
            response.map { blockUser -> with(BlockUserMapper) { blockUser.map() } }
        }
    }
}
