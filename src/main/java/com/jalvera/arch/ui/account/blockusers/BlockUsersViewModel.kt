/*
 * Holds the blocked-users screen state and runs its two operations: loading the list and deleting
 * one entry. Each public method runs a use case's flow, maps its loading, success and failure
 * stages into one field of a shared BlockUsersUiState, and collects the flow in viewModelScope, so
 * the work is cancelled with the view model. Fetch writes only blockUsersList and delete writes
 * only deleteSuccess.
 */
package com.jalvera.arch.ui.account.blockusers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.account.DeleteBlockUsersUseCase
import com.jalvera.arch.domain.account.FetchBlockUsersUseCase
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.arch.util.extension.onFailure
import com.jalvera.arch.util.extension.withLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class BlockUsersViewModel @Inject constructor(
    application: Application,
    private val fetchBlockUsersUseCase: FetchBlockUsersUseCase,
    private val deleteBlockUsersUseCase: DeleteBlockUsersUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * All changes go through update with copy, so two flows running at once each change only their
     * own field without losing the other's write.
     */
    private val mutableUiState = MutableStateFlow(
        BlockUsersUiState()
    )
    val uiState: StateFlow<BlockUsersUiState> = mutableUiState.asStateFlow()

    /**
     * Each call starts a new collection, so two quick calls run two deletions that both report
     * into deleteSuccess.
     */
    fun deleteBlockUsers(sellerId: String) {
        deleteBlockUsersUseCase.execute(sellerId)
            .withLoading {
                mutableUiState.update { currentState ->
                    currentState.copy(
                        deleteSuccess = DataResource.loading<Boolean>()
                    )
                }
            }
            .onSuccess {
                mutableUiState.update { currentState ->
                    currentState.copy(
                        deleteSuccess = DataResource.success(it)
                    )
                }
            }
            .onFailure {
                // The error state stores false as its data next to the error.
                mutableUiState.update { currentState ->
                    currentState.copy(
                        deleteSuccess = DataResource.error(false, it.error)
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun fetchBlockUsers() {
        fetchBlockUsersUseCase.execute()
            .withLoading {
                mutableUiState.update { currentState ->
                    currentState.copy(
                        blockUsersList = DataResource.loading<List<BlockUserItemViewData>>()
                    )
                }
            }
            .onSuccess {
                // Each response item becomes view data with its id and prettyName as username; an
                // empty response still ends in a success state with an empty list.
                val viewKinks = mutableListOf<BlockUserItemViewData>()
                it.forEach { blockUsersResponse ->
                    viewKinks.add(
                        BlockUserItemViewData(
                            id = blockUsersResponse.id,
                            username = blockUsersResponse.prettyName
                        )
                    )
                }
                mutableUiState.update { currentState ->
                    currentState.copy(
                        blockUsersList = DataResource.success(viewKinks)
                    )
                }
            }
            .onFailure {
                // The error state carries null data, so a list loaded earlier is no longer in
                // blockUsersList.
                mutableUiState.update { currentState ->
                    currentState.copy(
                        blockUsersList = DataResource.error(null, it.error)
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
