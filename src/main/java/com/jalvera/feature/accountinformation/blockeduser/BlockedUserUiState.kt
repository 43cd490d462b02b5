/*
 * Models the blocked-user screen state as a sealed hierarchy whose single case, Success, carries a
 * loading flag and the blocked-user list.
 */
package com.jalvera.feature.accountinformation.blockeduser

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.accountinformation.model.BlockUsersDomainModel

sealed class BlockedUserUiState : BaseUiState() {
    data class Success(
        val isLoading: Boolean = false,
        val blockedUsers: List<BlockUsersDomainModel> = mutableListOf()
    ) : BlockedUserUiState()
}
