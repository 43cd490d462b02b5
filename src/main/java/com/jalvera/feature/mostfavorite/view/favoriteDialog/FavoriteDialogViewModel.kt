/*
 * A Hilt view model for a dialog that loads the user's favorite folders and adds a classified
 * either to an existing folder or to a newly created one. Each public action first clears both
 * state flows through resetStates, then starts a use-case flow in viewModelScope after passing it
 * through withErrorHandler with this view model. Results land in two nullable state flows, one
 * holding the folder list and one the add outcome, where null means no result yet.
 */
package com.jalvera.feature.mostfavorite.view.favoriteDialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.mostfavorite.usecase.AddFavoriteFolderUseCase
import com.jalvera.domain.mostfavorite.usecase.CreateFavoriteFolderAndAddClassifiedUseCase
import com.jalvera.domain.mostfavorite.usecase.GetMyFavoriteListUseCase
import com.jalvera.feature.mostfavorite.model.favorite.FavoriteListState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class FavoriteDialogViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val getMyFavoriteListUseCase: GetMyFavoriteListUseCase,
    private val createFavoriteFolderAndAddClassifiedUseCase: CreateFavoriteFolderAndAddClassifiedUseCase,
    private val addFavoriteFolderUseCase: AddFavoriteFolderUseCase
) : SahiViewModel(savedState) {

    /**
     * Nullable so that resetStates can return it to "no outcome" between requests.
     */
    private val addedToFavoriteState = MutableStateFlow<Boolean?>(null)
    val addedToFavoriteStateFlow: StateFlow<Boolean?> = addedToFavoriteState.asStateFlow()

    /**
     * Stays null after a failed load, because getFavoriteList sets no error value.
     */
    private val favoriteListState = MutableStateFlow<FavoriteListState?>(null)
    val favoriteListStateFlow: StateFlow<FavoriteListState?> = favoriteListState.asStateFlow()

    /**
     * A null classifiedId only clears the states, and nothing is launched. A null
     * suggestedKeywordId is sent as an empty string.
     */
    fun createFavoriteFolderAndAddClassified(classifiedId: Long?, folderName: String, suggestedKeywordId: String?){
        resetStates()
        if(classifiedId != null) {
            resetStates()

            createFavoriteFolderAndAddClassifiedUseCase(
                params = CreateFavoriteFolderAndAddClassifiedUseCase.Params(folderName, classifiedId.toInt(), suggestedKeywordId ?: "")
            ).withErrorHandler(this)
                .onSuccess {
                    // The flag becomes true on success and false on error, so observers can tell
                    // a failure from no request.
                    addedToFavoriteState.value = true
                }
                .onError { addedToFavoriteState.value = false }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Both an empty folderId and a null classifiedId skip the request, so observers see both flows
     * stay null. For example, "" with id 5 launches nothing.
     */
    fun addClassifiedToFavorite(classifiedId: Long?, folderId: String, suggestedKeywordId: String?) {
        resetStates()
        if (folderId.isNotEmpty() && classifiedId != null) {
            addFavoriteFolderUseCase(
                params = AddFavoriteFolderUseCase.Params(folderId, classifiedId.toInt(), suggestedKeywordId ?: "")
            ).withErrorHandler(this)
                .onSuccess { addedToFavoriteState.value = true }
                .onError { addedToFavoriteState.value = false }
                .launchIn(viewModelScope)
        }
    }

    /**
     * The flag is copied as given into FavoriteListState, so the default of true applies when
     * callers omit it.
     */
    fun getFavoriteList(isComingFromPriceHistory: Boolean? = true) {
        resetStates()
        getMyFavoriteListUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { favoriteListState.value = FavoriteListState(it, isComingFromPriceHistory) }
            .launchIn(viewModelScope)
    }


    /**
     * Clears both flows together, so starting any action also drops the other action's earlier
     * result.
     */
    fun resetStates() {
        favoriteListState.value = null
        addedToFavoriteState.value = null
    }

}
