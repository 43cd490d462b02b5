/*
 * View model for a tour area chooser screen. It loads area types for the device language, turns
 * them into a list with a fixed add entry at index 0, and restores a selection from the saved
 * arguments. The selection is kept in selectedArea as a (list index, area code) pair and is shared
 * by restoreSelection, reconcileSelection, setSelectedArea and the update call. The saved state's
 * mode decides the rest: in update mode the action button sends the chosen code to the tour, and
 * otherwise it emits a create event.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.pro.tour.getareausertype.GetTourUserAreaTypeListUseCase
import com.jalvera.arch.domain.pro.tour.updatetourareatype.UpdateTourAreaTypeUseCase
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.area.TourAreaType
import com.jalvera.arch.ui.pro.revt.view.area.TourAreaUIModel
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.extension.onError
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.tour.arealist.AreaTypeItemResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TourAreaChooserViewModel @Inject constructor(
    private val application: Application,
    private val areaTypeListUseCase: GetTourUserAreaTypeListUseCase,
    private val updateAreaTypeUseCase: UpdateTourAreaTypeUseCase,
    state: SavedStateHandle
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * A pair of (-1, "") means nothing is selected. Indices count the add entry, so the first
     * remote type is at index 1.
     */
    private val selectedArea = MutableLiveData(Pair<Int, String?>(-1, ""))

    private val areaListResult = SingleLiveEvent<DataResource<List<TourAreaUIModel>>>()
    fun observeAreaList(): LiveData<DataResource<List<TourAreaUIModel>>> = areaListResult

    fun observeSelectedArea(): LiveData<Pair<Int, String?>> = selectedArea

    /**
     * This is null when the screen was opened without the extra, and every mode check then falls
     * to the create branch.
     */
    private val areaState: TourAreaChooserState? = state["extra_tour_area_state"]

    private val viewEvent = SingleLiveEvent<TourAreaChooserViewEvent>()
    /**
     * It is seeded with a default so that updateViewState's let block has a value to copy. With a
     * null value it would do nothing.
     */
    private val viewState = SingleLiveEvent<TourAreaChooserViewState>(
        TourAreaChooserViewState()
    )
    private val updateResult = SingleLiveEvent<DataResource<Boolean>>()

    fun emitScreenType() {
        viewEvent.value = TourAreaChooserViewEvent.OnScreenType(
            screenType = if (areaState?.state == TourAreaChooserState.TourAreaState.AREAUPDATE) {
                TourViewModel.TourCreateScreenType.AREACHOOSERUPDATE
            } else {
                TourViewModel.TourCreateScreenType.AREACHOOSERCREATE
            }
        )
    }

    fun updateTourAreaType() {
        val typeId = areaState?.typeId
        val tourId = areaState?.tourId

        // Without both ids, nothing is sent and no result is emitted.
        if (typeId == null || tourId == null) return

        viewModelScope.launch {
            // The current code is sent as it stands, which is "" if nothing has been selected.
            updateAreaTypeUseCase(
                tourId = tourId,
                areaId = typeId,
                areaType = selectedArea.value?.second
            ).onSuccess {
                updateResult.value = DataResource.success(true)
            }.onError {
                updateResult.value = DataResource.forError(null, it.error)
            }.collect()
        }
    }

    fun buildAreaUiModels(types: List<AreaTypeItemResponse>): List<TourAreaUIModel> {
        val list = mutableListOf<TourAreaUIModel>()
        // Leading "add / edit area" entry, followed by the remote area types
        list.add(
            TourAreaUIModel(
                code = "",
                image = null,
                drawable = R.drawable.d5,
                desc = "",
                title = "Alan Ekle/\nDüzenle",
                type = TourAreaType.ADD
            )
        )
        // The remote icon URL goes into image and the remote title into desc, with title left
        // empty. With two remote types the list has three items, and the add entry stays at index
        // 0.
        types.map {
            list.add(
                TourAreaUIModel(
                    code = it.code ?: "",
                    image = it.iconUrl.orEmpty(),
                    drawable = null,
                    desc = it.title ?: "",
                    title = ""
                )
            )
        }

        return list
    }

    fun fetchRemoteAreaList() {
        viewModelScope.launch {
            // Only the language part of the device locale is passed, for example "tr".
            areaTypeListUseCase.getAreaTypeList(LocaleUtil.getLocale(application).language)
                .onSuccess { result ->
                    val uiModels = buildAreaUiModels(result.roomTypes)
                    // The list is published before the selection is restored, so selection events
                    // always refer to indices in a list the observer already has.
                    areaListResult.value = DataResource.success(uiModels)
                    restoreSelection(uiModels)
                }.onError {
                    areaListResult.value = DataResource.forError(null, it.error)
                }.collect()
        }
    }

    fun observeUpdateResult(): LiveData<DataResource<Boolean>> = updateResult

    fun observeViewEvents(): LiveData<TourAreaChooserViewEvent> = viewEvent

    fun observeViewState(): LiveData<TourAreaChooserViewState> = viewState

    /**
     * The view state is updated first and the screen type event is emitted after it.
     */
    fun onScreenEntered(gimbalFlagEnabled: Boolean) {
        updateViewState(gimbalFlagEnabled, areaState?.state == TourAreaChooserState.TourAreaState.AREAUPDATE)
        emitScreenType()
    }

    fun onAreaActionClicked() {
        when {
            areaState?.state == TourAreaChooserState.TourAreaState.AREAUPDATE -> updateTourAreaType()

            else -> viewEvent.value = TourAreaChooserViewEvent.OnCreateArea
        }
    }

    fun setSelectedArea(areaCode: Pair<Int, String?>) {
        selectedArea.value = areaCode
    }

    /**
     * If there are no saved arguments, any current selection is checked against the list. A blank
     * saved code leaves the selection alone. Otherwise, the saved code is used only if no code is
     * selected after reconciling. For example, a saved "X" at index 2 with the selection still
     * (-1, "") becomes (2, "X") and emits 2. A current (3, "Y") that is still in the list wins
     * instead.
     */
    fun restoreSelection(areaList: List<TourAreaUIModel>) {
        when {
            areaState == null -> reconcileSelection(areaList)

            areaState.selectedAreaCode.isNullOrBlank() -> return

            else -> {
                val index = areaList.indexOfFirst { it.code == areaState.selectedAreaCode }
                if (index == -1) {
                    selectedArea.value = Pair(-1, "")
                    viewEvent.value = TourAreaChooserViewEvent.OnSelectedArea(-1)
                } else {
                    reconcileSelection(areaList)

                    if (selectedArea.value?.second.isNullOrEmpty()) {
                        selectedArea.value = Pair(index, areaState.selectedAreaCode)
                        viewEvent.value = TourAreaChooserViewEvent.OnSelectedArea(index)
                    }
                }
            }
        }
    }

    // Re-resolves the current selection against a freshly loaded list, clearing it if its code is gone
    private fun reconcileSelection(areaList: List<TourAreaUIModel>) {
        // An index of -1 means there is nothing to reconcile. The next line only exits when the
        // LiveData value itself is null.
        if (selectedArea.value?.first == -1) return
        selectedArea.value?.first ?: return

        // Codes in the list are never null, so a null selected code clears the selection. An empty
        // code matches the add entry at 0 and exits at the check below without an event.
        val indexByCode = areaList.indexOfFirst { it.code == selectedArea.value?.second }
        if (indexByCode == -1) {
            selectedArea.value = Pair(-1, "")
            viewEvent.value = TourAreaChooserViewEvent.OnSelectedArea(-1)
        } else {
            if (selectedArea.value?.second.isNullOrEmpty()) return

            // The position found by code is emitted, and the stored pair is left as it is.
            viewEvent.value = TourAreaChooserViewEvent.OnSelectedArea(indexByCode)
        }
    }

    /**
     * A null argument keeps the existing field. For example, (true, null) sets gimbalFlagEnabled
     * and leaves updateScreen unchanged.
     */
    fun updateViewState(
        gimbalFlagEnabled: Boolean?,
        updateScreen: Boolean?
    ) {
        viewState.value?.let {
            viewState.value = it.copy(
                gimbalFlagEnabled = gimbalFlagEnabled ?: it.gimbalFlagEnabled,
                updateScreen = updateScreen ?: it.updateScreen
            )
        }
    }

}
