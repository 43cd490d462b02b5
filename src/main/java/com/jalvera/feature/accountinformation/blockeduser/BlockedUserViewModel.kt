/*
 * Holds the blocked-user screen state in a StateFlow, loads the list when created and deletes a
 * user on request. Each operation sets isLoading, runs a use case flow through withErrorHandler in
 * viewModelScope, and clears isLoading when that flow completes. A successful delete starts a
 * fresh fetch, so the shown list follows the removal. Every update casts the state to Success, the
 * one case the sealed class declares.
 */
package com.jalvera.feature.accountinformation.blockeduser

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.accountinformation.usecase.blockeduser.DeleteBlockedUserUseCase
import com.jalvera.domain.accountinformation.usecase.blockeduser.FetchBlockedUserUseCase
import com.jalvera.feature.accountinformation.blockeduser.navigation.BlockedUserArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class BlockedUserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchBlockedUserUseCase: FetchBlockedUserUseCase,
    private val deleteBlockedUserUseCase: DeleteBlockedUserUseCase,
) : SahiViewModel(savedStateHandle){

    private val navArg: BlockedUserArg? = savedStateHandle.getArg<BlockedUserArg>()

    private val mutableUiState =
        MutableStateFlow<BlockedUserUiState>(BlockedUserUiState.Success(isLoading = false))
    val uiState: StateFlow<BlockedUserUiState> = mutableUiState.asStateFlow()

    fun deleteBlockedUser(sellerId: String) {
        // Records whether onSuccess ran. After a successful delete, the fetch has already set
        // isLoading back to true, so the delete flow's completion must not clear it while the
        // fetch is still running.
        var deleted = false
        mutableUiState.update {
            (it as BlockedUserUiState.Success).copy(isLoading = true)
        }
        // If the delete fails, onSuccess never runs, so the list is not refreshed; isLoading is
        // reset when the flow completes.
        deleteBlockedUserUseCase.invoke(DeleteBlockedUserUseCase.Params(sellerId = sellerId)).withErrorHandler(this).onSuccess {
            deleted = true
            mutableUiState.update {
                (it as BlockedUserUiState.Success).copy(isLoading = false)
            }
            // Starts a separate flow that keeps isLoading true until the new list arrives or that
            // flow ends.
            fetchBlockedUsers()
        }.onCompletion {
            if (!deleted) {
                mutableUiState.update {
                    (it as BlockedUserUiState.Success).copy(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Placed after the state fields so that mutableUiState is already initialized when the first
     * fetch updates it.
     */
    init {
        fetchBlockedUsers()
    }

    private fun fetchBlockedUsers() {
        mutableUiState.update {
            (it as BlockedUserUiState.Success).copy(isLoading = true)
        }
        fetchBlockedUserUseCase.invoke(BaseUseCase.Params()).withErrorHandler(this).onSuccess { blockedUsers ->
            mutableUiState.update {
                (it as BlockedUserUiState.Success).copy(isLoading = false, blockedUsers = blockedUsers)
            }
        }.onCompletion {
            // Runs on success, error or cancellation, so the spinner is cleared even when
            // onSuccess never fires.
            mutableUiState.update {
                (it as BlockedUserUiState.Success).copy(isLoading = false)
            }
        }.launchIn(this.viewModelScope)
    }
}
