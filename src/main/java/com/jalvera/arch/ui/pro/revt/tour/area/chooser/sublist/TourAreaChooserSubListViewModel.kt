/*
 * A view model for choosing tour area types. It loads the area types for the device language and
 * marks as selected those whose code is in the saved-state list. It publishes the full list and
 * the selection together. create sends the selected codes to the update use case and reports the
 * outcome once through a single-shot event. init relays search text from an assigned
 * TourViewModel, so tourViewModel must be set before init runs; onCleared clears that text again.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.pro.tour.getareatype.AreaTypeUIModel
import com.jalvera.arch.domain.pro.tour.getareatype.GetAreaTypeUseCase
import com.jalvera.arch.domain.pro.tour.updateuserareatype.UpdateUserTourAreaTypeUseCase
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.extension.onError
import com.jalvera.arch.util.extension.onLoading
import com.jalvera.arch.util.extension.onResult
import com.jalvera.arch.util.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
class TourAreaChooserSubListViewModel @Inject constructor(
    application: Application,
    private val getAreaTypeUseCase: GetAreaTypeUseCase,
    private val updateUserTourAreaTypeUseCase: UpdateUserTourAreaTypeUseCase,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * The first element holds every loaded area type; the second holds the selected ones.
     */
    private val _areaTypeLiveData = MutableLiveData<DataResource<Pair<List<AreaTypeUIModel>, List<AreaTypeUIModel>>>>()
    val areaTypeLiveData: LiveData<DataResource<Pair<List<AreaTypeUIModel>, List<AreaTypeUIModel>>>>
        get() = _areaTypeLiveData
    private val _areaResultEvent = SingleLiveEvent<DataResource<Boolean>>()
    val areaResultEvent: LiveData<DataResource<Boolean>>
        get() = _areaResultEvent
    /**
     * If this is still null when init or onCleared runs, both do nothing with the search text.
     */
    var tourViewModel: TourViewModel? = null
    /**
     * The selection state that create sends. setAreaItems changes its contents in place and never
     * replaces the list.
     */
    private var areaItems : MutableList<AreaTypeUIModel> = mutableListOf()
    /**
     * This flow has no replay, so names emitted while nothing collects are lost.
     */
    private val _selectedNameFlow : MutableSharedFlow<String?> = MutableSharedFlow()
    val selectedNameFlow : SharedFlow<String?>
        get() = _selectedNameFlow

    /**
     * This is read once, on first use. If the key is absent it is null, and then no area type
     * counts as selected.
     */
    private val selectedAreas by lazy {
        savedStateHandle.get<ArrayList<String>>("SELECTED_AREA_LIST")
    }

    fun create() {
        viewModelScope.launch {
            // Null codes are sent as empty strings, so one code goes out for each selected item.
            updateUserTourAreaTypeUseCase(areaItems.map {
                it.code.orEmpty()
            }).onLoading {
                _areaResultEvent.value = DataResource.loading()
            }.onResult {
                _areaResultEvent.value = DataResource.success(true)
            }.onError {
                _areaResultEvent.value = DataResource.forError(null, it.error)
            }.collect()
        }
    }

    fun getAreaType() {
        viewModelScope.launch {
            val locale = LocaleUtil.getLocale(getApplication()).language
            getAreaTypeUseCase.getAreaTypeUseCase(locale)
                .onLoading {
                    _areaTypeLiveData.value = DataResource.loading()
                }.onResult {
                    // For example, with saved codes A and C and loaded codes A, B and C, only A
                    // and C are selected.
                    val selectedItems = it.filter { selectedArea ->
                        selectedAreas?.contains(selectedArea.code) == true
                    }
                    setAreaItems(selectedItems)
                    // The second element is the areaItems list itself, so later setAreaItems calls
                    // change the list observers already hold.
                    _areaTypeLiveData.value = DataResource.success(Pair(it,areaItems))
                }.onError {
                    _areaTypeLiveData.value = DataResource.forError(null, it.error)
                }.collect()
        }

    }

    override fun onCleared() {
        tourViewModel?.viewState?.get()?.searchText?.value = null
        super.onCleared()
    }

    fun init() {
        viewModelScope.launch {
            tourViewModel?.viewState?.let { ref ->
                var isTypedBefore = false
                // Text is taken after a 10 ms quiet period, repeats are dropped, and null values
                // are skipped.
                ref.get()?.searchText
                    ?.debounce(10)
                    ?.distinctUntilChanged()
                    ?.filter { it != null}
                    ?.collect {
                        // Forward the text only while the search button is shown and the user
                        // has typed before or the search bar is open
                        if (ref.get()?.searchButtonVisibility == true) {
                            // For example, with the search bar closed, a first "ab" is not
                            // forwarded. It sets isTypedBefore, so a later "" is forwarded.
                            if (isTypedBefore || ref.get()?.searchBarVisibility?.value == true) {
                                _selectedNameFlow.emit(it?.toString())
                            }
                        }
                        // This is updated after the check, so each check sees whether the previous
                        // text was non-blank.
                        isTypedBefore = !it?.toString().isNullOrBlank()
                    }
            }
        }
    }

    fun setAreaItems(items: List<AreaTypeUIModel>) {
        this.areaItems.clear()
        this.areaItems.addAll(items)
    }
}
