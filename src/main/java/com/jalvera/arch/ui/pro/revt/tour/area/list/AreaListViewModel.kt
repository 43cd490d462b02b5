/*
 * Loads and shows the areas (rooms) of one tour and runs the actions on them. The tour id and
 * variant live in SavedStateHandle, and every use-case call reads them from there, so setTour must
 * come first. Results arrive through collectors and handlers that call back into the public
 * setters here. updateAreas stores the full list, and showAreas derives the filtered, sorted list
 * published to viewState and areasLiveData. Uploads become WorkManager requests, each carrying one
 * room, and are enqueued together.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.jalvera.R
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.pro.tour.deleteroom.DeleteRoomUseCase
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase
import com.jalvera.arch.domain.pro.tour.getroomswithstatus.GetTourDetailWithStatusUseCase
import com.jalvera.arch.domain.pro.tour.processimages.ProcessImagesUseCase
import com.jalvera.arch.domain.pro.tour.removefailedrooms.RemoveFailedRoomsUseCase
import com.jalvera.arch.domain.pro.tour.reprocessimages.ReProcessImagesUseCase
import com.jalvera.arch.domain.pro.tour.startingpoint.StartingPointUseCase
import com.jalvera.arch.ui.pro.revt.view.list.RoomStateType
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus
import com.jalvera.arch.ui.pro.revt.worker.TourUploadWorker
import com.jalvera.arch.util.extension.getStringFromResId
import com.jalvera.arch.util.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The areas (rooms) of a tour with their states, and the actions on them: upload, process,
 * reprocess, delete, removing the failed ones and choosing the starting point.
 */
@HiltViewModel
class AreaListViewModel @Inject constructor(
    application: Application,
    private val getTourInfoUseCase: GetTourInfoUseCase,
    private val processImagesUseCase: ProcessImagesUseCase,
    private val deleteRoomUseCase: DeleteRoomUseCase,
    private val getTourDetailWithStatusUseCase: GetTourDetailWithStatusUseCase,
    private val reProcessImagesUseCase: ReProcessImagesUseCase,
    private val removeFailedRoomsUseCase: RemoveFailedRoomsUseCase,
    private val startingPointUseCase: StartingPointUseCase,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * The JVM getter is renamed so it doesn't clash with the getApplication() inherited from
     * AndroidViewModel.
     */
    @get:JvmName("getAppInstance")
    val application: Application = application

    /**
     * Returns -1 until setTour has run, and the variant is empty until then.
     */
    val tourId: Long get() = savedStateHandle.get<Long>(KEY_TOUR_ID) ?: -1L
    val variant: String get() = savedStateHandle.get<String>(KEY_VARIANT).orEmpty()

    val viewState = MutableLiveData(AreaListViewState(buttonType = AreaListButtonType.UPLOAD))
    val tourStatus = MutableLiveData<TourStatus?>()
    val areasLiveData = MutableLiveData<DataResource<List<AreaInfoUIModel>>>()
    val areasModel = MutableLiveData<AreasUIModel>()
    val messageEvent = MutableLiveData<String?>()
    val reProcessEvent = MutableLiveData<DataResource<Unit>>()
    val processImageEvent = MutableLiveData<DataResource<Unit>>()
    val actionsEnabled = MutableLiveData(true)
    val roomDeleted = MutableLiveData(false)
    val deleting = MutableLiveData(false)
    /**
     * Fired to go back. The fragment passes it on to the back-press dispatcher.
     */
    val backEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the unfiltered list from the last load. The filter and sort flags are applied over it.
     */
    private var allAreas: List<AreaInfoUIModel> = emptyList()
    private var onlyFailedRooms = false
    private var sortedDescending = false

    /** The tour whose areas are listed, and its capture device, kept across process death. */
    fun setTour(tourId: Long, variant: String?) {
        savedStateHandle[KEY_TOUR_ID] = tourId
        savedStateHandle[KEY_VARIANT] = variant
    }

    fun loadAreas(isRefresh: Boolean = false) {
        // Sets FETCHING before collecting. A Success without data, and any result that is neither
        // Success nor Error, are ignored.
        viewModelScope.launch {
            setAreasState(DataState.FETCHING)
            getTourDetailWithStatusUseCase.getTourDetailWithStatus(tourId, variant).collect { result ->
                when (result) {
                    is Result.Success -> result.data?.let { handleAreasLoaded(it, isRefresh) }
                    is Result.Error -> handleRoomDataError(result.exception)
                    else -> {}
                }
            }
        }
    }

    fun updateAreas(model: AreasUIModel, isRefresh: Boolean) {
        allAreas = model.areas
        tourStatus.value = model.status
        // For example, [UPLOAD_COMPLETE, COMPLETED] gives COMPLETE, while an empty list or a list
        // with an UPLOAD_ERROR room gives UPLOAD.
        val complete = model.areas.isNotEmpty() && model.areas.all {
            it.roomStatusType == RoomStateType.UPLOAD_COMPLETE || it.roomStatusType == RoomStateType.COMPLETED
        }
        // Copies the current state, keeping its other fields, or starts from a fresh UPLOAD state
        // when none is set.
        viewState.value = (viewState.value ?: AreaListViewState(AreaListButtonType.UPLOAD)).copy(
            buttonType = if (complete) AreaListButtonType.COMPLETE else AreaListButtonType.UPLOAD,
            dataState = DataState.SUCCESS,
            turStatus = model.status
        )
        // A refresh clears the deleted flag, while a plain load leaves it as it was.
        if (isRefresh) roomDeleted.value = false
        showAreas()
    }

    fun publishAreasModel(model: AreasUIModel) {
        areasModel.value = model
    }

    fun setAreasState(state: DataState) {
        viewState.value = (viewState.value ?: AreaListViewState(AreaListButtonType.UPLOAD)).copy(dataState = state)
    }

    fun setActionsEnabled(enabled: Boolean) {
        actionsEnabled.value = enabled
    }

    fun setRoomDeleted(deleted: Boolean) {
        roomDeleted.value = deleted
    }

    /** The delete has ended, one way or the other. */
    fun setDeleting() {
        deleting.value = false
    }

    fun showError(resultException: ResultException) {
        setAreasState(DataState.ERROR)
        // Uses the generic error text when the error carries no message.
        messageEvent.value = resultException.error.message ?: getStringFromResId(R.string.generic_error)
    }

    /**
     * Checks only the list from the last load.
     */
    fun containsRoom(roomId: Long): Boolean = allAreas.any { it.roomId == roomId }

    fun deleteRoom(roomId: Long) {
        // Set before launching so the UI sees the delete start at once. setDeleting clears it
        // again.
        deleting.value = true
        viewModelScope.launch {
            deleteRoomFetchingState()
            // The collector receives the tour id and variant as a pair, together with the room id.
            deleteRoomUseCase.deleteRoomByRoomId(tourId, roomId)
                .collect(DeleteRoomResultCollector(this@AreaListViewModel, tourId to variant, roomId))
        }
    }

    fun processImages() {
        viewModelScope.launch {
            // FETCHING is set when collection starts, before the first result arrives.
            processImagesUseCase.processImages(tourId)
                .onStart { setAreasState(DataState.FETCHING) }
                .collect(ProcessImageResultCollector(this@AreaListViewModel))
        }
    }

    fun reProcessImages() {
        // Actions are disabled before the request starts.
        setActionsEnabled(false)
        viewModelScope.launch {
            reProcessImagesUseCase.reprocessImages(tourId, variant)
                .onStart { onReProcessFetchingState() }
                .collect { result ->
                    when (result) {
                        is Result.Error -> onReProcessError(result.exception)
                        else -> {
                            // Any result other than an Error is taken as success.
                            setAreasState(DataState.SUCCESS)
                            reProcessEvent.value = DataResource.success(Unit)
                            handleReProcessFlag(true)
                        }
                    }
                }
        }
    }

    fun removeFailedRooms() {
        viewModelScope.launch {
            // Every emitted value, whatever it holds, triggers a refreshing reload.
            removeFailedRoomsUseCase.removeFailedRooms(tourId, variant).collect { loadAreas(isRefresh = true) }
        }
    }

    fun setStartingPoint(roomId: Long, name: String?) {
        // Actions are disabled before the starting-point request starts.
        setActionsEnabled(false)
        viewModelScope.launch {
            startingPointUseCase.getStartingPoint(roomId, tourId, name)
                .onStart { onSetStartingPointFetchingState() }
                .collect { result ->
                    if (result is Result.Error) {
                        onStartingPointError(result.exception)
                    } else {
                        setAreasState(DataState.SUCCESS)
                        onStartingPointSaved()
                    }
                }
        }
    }

    /** Queues the upload of every area of the tour kept on the device. */
    fun uploadAreas() {
        viewModelScope.launch {
            // Uses only the first tour info emitted, or null if the flow ends without emitting.
            UploadAreasDataCollector(this@AreaListViewModel, tourId to variant)
                .emit(getTourInfoUseCase.getTourInfoById(tourId).firstOrNull())
        }
    }

    /**
     * Each request uploads one room. The keys name the worker's input data, so renaming a key
     * changes what the worker receives.
     */
    fun buildUploadRequest(roomId: Long, tourId: Long, roomName: String, tourName: String): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<TourUploadWorker>()
            .setInputData(
                workDataOf(
                    "room_id_arg" to roomId,
                    "virtual_tour_id_arg" to tourId,
                    "room_name_arg" to roomName,
                    "tour_name_arg" to tourName
                )
            )
            .build()

    fun enqueueUploads(requests: List<OneTimeWorkRequest>) {
        // WorkManager rejects an empty list, so nothing is enqueued in that case. The requests are
        // enqueued side by side, not chained.
        if (requests.isNotEmpty()) {
            WorkManager.getInstance(application).enqueue(requests)
        }
    }

    fun onBackButtonClicked() {
        backEvent.setValue(Unit)
    }

    fun onRetryClicked() {
        loadAreas(isRefresh = true)
    }

    /** Shows only the rooms whose upload or processing failed, or all rooms again. */
    fun onFilterClicked() {
        // Each toggle rebuilds the list from allAreas, so no reload is needed.
        onlyFailedRooms = !onlyFailedRooms
        showAreas()
    }

    /** Orders the rooms by name, alternately ascending and descending. */
    fun onSortClicked() {
        sortedDescending = !sortedDescending
        showAreas()
    }

    private fun showAreas() {
        // Filters first, then sorts. With sortedDescending false the names run from A to Z.
        var areas = if (onlyFailedRooms) allAreas.filter { it.roomStatusType in FAILED_STATES } else allAreas
        areas = if (sortedDescending) areas.sortedByDescending { it.name } else areas.sortedBy { it.name }
        // viewState and areasLiveData both receive the same list.
        viewState.value = viewState.value?.copy(areaList = areas)
        areasLiveData.value = DataResource.success(areas)
    }

    companion object {
        const val KEY_TOUR_ID = "tourId"
        const val KEY_VARIANT = "variant"

        /**
         * Rooms in these states count as failed for the filter.
         */
        private val FAILED_STATES = setOf(
            RoomStateType.UPLOAD_ERROR,
            RoomStateType.IMAGES_PROCESSING_FAILED,
            RoomStateType.IMAGES_CANNOT_BE_PROCESSED
        )
    }
}
