/*
 * Holds the state behind a favorite-search bottom sheet: it builds the sheet's text content from a
 * SheetScreenType and saves a favorite search through FavoriteSearchActionUseCase. A save moves
 * loadingState to LOADING, then to SUCCESS or ERROR inside the use case callback. That callback
 * also publishes the outcome on the save-result LiveData. Sheet content and save outcomes travel
 * on two separate LiveData streams, which the UI reads through the getters.
 */
package com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.browsing.FavoriteSearchActionUseCase
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity.SheetScreenEntity
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity.SheetScreenType
import com.jalvera.model.favorites.response.AddFavoriteSearchResponse
import com.jalvera.model.request.AddFavoriteSearchParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoriteSearchActionSheetViewModel @Inject constructor(
    application: Application,
    private val useCase: FavoriteSearchActionUseCase,
) : AndroidViewModel(application), LifecycleObserver {

    private val sheetScreenLiveData = MutableLiveData<SheetScreenEntity?>()
    private val saveResultLiveData = MutableLiveData<DataResource<AddFavoriteSearchResponse?>?>()
    /**
     * Starts at FETCHING and is never reset to it here; only saveFavoriteSearch and its callbacks
     * change it.
     */
    val loadingState = ObservableField(DataState.FETCHING)
    fun getSheetScreenLiveData(): MutableLiveData<SheetScreenEntity?> {
        return sheetScreenLiveData
    }

    fun getSaveResultLiveData(): MutableLiveData<DataResource<AddFavoriteSearchResponse?>?> {
        return saveResultLiveData
    }

    /**
     * The outcome arrives only through the callback below, never as a return value, and
     * loadingState is already LOADING when the use case is invoked.
     */
    fun saveFavoriteSearch(
        queryParameters: Map<String, List<String>?>,
        addFavoriteSearchParams: AddFavoriteSearchParams
    ) {
        loadingState.set(DataState.LOADING)
        useCase.saveFavoriteSearch(
            queryParameters,
            addFavoriteSearchParams,
            object : FavoriteSearchActionUseCase.FavoriteSearchSaveCallback {
                // Both callbacks assign value directly, which LiveData permits only on the main
                // thread.
                override fun onFavoriteSearchSaved(response: AddFavoriteSearchResponse) {
                    loadingState.set(DataState.SUCCESS)
                    saveResultLiveData.value = DataResource.success(response)
                }

                // The failure resource carries null data plus the error, which may itself be null.
                override fun onError(error: Error?) {
                    loadingState.set(DataState.ERROR)
                    saveResultLiveData.value = DataResource.forError(null, error)
                }
            })
    }

    /**
     * A null type, or a type whose getSheetScreeData returns null, leaves the LiveData untouched,
     * so observers keep whatever screen they last received.
     */
    fun loadSheetScreen(type: SheetScreenType?, context: Context) {
        type?.let { sheetScreenType ->
            sheetScreenType.getSheetScreeData(sheetScreenType, context)?.let { sheetScreenEntity ->
                sheetScreenLiveData.setValue(sheetScreenEntity)
            }
        }
    }
}
