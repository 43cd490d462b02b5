/*
 * Drives a screen that lists vehicle virtual tours: it loads them page by page with a sort and a
 * keyword, and turns user actions on a tour into upload, cancel, delete, remove and navigation
 * requests. Use-case flows feed three state flows (items, screen status and search) that the UI
 * observes, and one-off events go out through a shared flow. A search collector started by
 * initSearch triggers first-page loads. Each successful load merges pages and, for lists other
 * than COMPLETED, overlays the latest background upload states on the items. setTourListType must
 * be called before any load, since every fetch reads the list type.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourStatus
import com.jalvera.domain.vehiclevirtualtour.model.uploadstatus.UploadStateDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.uploadstatus.UploadStatusDomainModel
import com.jalvera.domain.vehiclevirtualtour.usecase.delete.DeleteTourUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.getupload.GetUploadStateUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.removeclassified.RemoveClassifiedUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.CancelUploadTourUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.UploadTourUseCase
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.tourlist.model.ClassifiedMngLaunchBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Hilt supplies the use cases, the Json instance used to serialize navigation bundles, and the
 * SavedStateHandle handed to the base class.
 */
@HiltViewModel
class VehicleVirtualTourListPageViewModel @Inject constructor(
    private val getToursUseCase: GetToursUseCase,
    private val deleteTourUseCase: DeleteTourUseCase,
    private val uploadTourUseCase: UploadTourUseCase,
    private val getUploadStateUseCase: GetUploadStateUseCase,
    private val cancelUploadTourUseCase: CancelUploadTourUseCase,
    private val removeClassifiedUseCase: RemoveClassifiedUseCase,
    private val json: Json,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState)  {

    /**
     * Holds the merged tour list, total count, current sort and paging flag; every write replaces
     * it with a copy instead of mutating it.
     */
    private val itemsState = MutableStateFlow(
        VehicleVirtualTourListPageItemUiState(),
    )

    /**
     * Starts as Init, becomes OnSuccess or OnEmpty after a successful load and OnError when a load
     * fails; reload sets it back to Init.
     */
    private val screenState =
        MutableStateFlow<VehicleVirtualTourListPageUiState>(VehicleVirtualTourListPageUiState.Init)
    /**
     * Carries one-off events such as deletions and navigation; it has no replay, so an event
     * emitted while nothing collects is dropped.
     */
    private val uiActions = MutableSharedFlow<VehicleVirtualTourListPageUiAction>()
    /**
     * Handle of the latest upload-state collection; onItemsState joins it before starting the next
     * one.
     */
    private var uploadStatusJob: Job? = null
    /**
     * Kept so that initSearch can cancel the old collector before launching another.
     */
    private var searchJob: Job? = null

    private val searchState =
        MutableStateFlow(
            VehicleVirtualTourListPageSearchState(),
        )

    /**
     * Must be set through setTourListType before getItemList or onItemsState runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tourListType: TourListType

    /**
     * Read-only views of the internal flows for the UI to collect.
     */
    fun observeItems() = itemsState.asStateFlow()
    fun observeSearch() = searchState.asStateFlow()
    fun observeUiActions() = uiActions.asSharedFlow()
    fun observeScreenState() = screenState.asStateFlow()

    // The first page replaces the list; later pages replace items with the same id or are appended.
    private fun mergeTourListsInstance(
        offset: Int,
        newList: List<TourItemDomainModel>,
        oldList: List<TourItemDomainModel>
    ): List<TourItemDomainModel> {
        // mergedList starts as a copy of oldList and new items are only appended after it, so an
        // index found in oldList still points at the same item here. Example: old [1,2] and page
        // [2,3] give [1,2',3]. Two new items sharing an id that oldList lacks are both appended.
        val mergedList = ArrayList<TourItemDomainModel>()

        if (offset == 0) {
            mergedList.addAll(newList)
        } else {
            mergedList.addAll(oldList)
            newList.forEach { newItem ->
                val existingIndex = oldList.indexOfFirst { it.id == newItem.id }
                if (existingIndex != -1) {
                    mergedList[existingIndex] = newItem
                } else {
                    mergedList.add(newItem)
                }
            }
        }

        return mergedList
    }

    fun reload() {
        // A state flow hands its current value to each new collector, so restarting the search
        // loads the first page again after the 500 ms debounce, unless the current text is one or
        // two characters long and is filtered out.
        screenState.value = VehicleVirtualTourListPageUiState.Init
        initSearch()
    }

    fun initSearch() {
        // Cancelling the previous collector keeps a single search pipeline, so one text change
        // cannot fire two loads.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Blank text or text longer than two characters passes: "ab" is dropped, while "abc"
            // and "" go through. A value is forwarded only after 500 ms with no newer one, and
            // distinctUntilChanged compares the whole search state, so a change to isSearchShow
            // alone also counts as new.
            searchState
                .filter { it.searchText.length > 2 || it.searchText.isBlank() }
                .debounce(500)
                .distinctUntilChanged()
                .collect {
                    // Every search restarts from offset 0 with the sort currently held in
                    // itemsState.
                    getItemList(offset = 0, sortingParam = itemsState.value.sortingParam)
                }
        }
    }

    fun hasSearchText() = searchState.value.searchText.isNotBlank()

    /**
     * Publishes the items first. Then, for lists other than COMPLETED, it suspends until the
     * previous upload-state collection completes and starts a new one against this state.
     */
    private suspend fun onItemsState(newItemsState: VehicleVirtualTourListPageItemUiState) {
        itemsState.value = newItemsState
        if (tourListType != TourListType.COMPLETED) {
            uploadStatusJob?.join()
            checkWorkerUploadStatus(newItemsState)
        }
    }

    fun onDeleteClick(item: TourItemDomainModel) {
        // A null id does nothing. Deletion runs only after the upload cancel reports Success, and
        // flatMapLatest drops an unfinished delete if the cancel flow emits again. A true result
        // reloads the first page and then emits OnItemDeleted; false changes nothing.
        item.id?.let { id ->
            cancelUploadTourUseCase(CancelUploadTourUseCase.Params(id))
                .filter { it is ResultWrapper.Success }
                .flatMapLatest {
                    deleteTourUseCase(DeleteTourUseCase.Params(id))
                }
                .withErrorHandler(this)
                .onSuccess {
                    if (it) {
                        getItemList(offset = 0, sortingParam = itemsState.value.sortingParam)
                        uiActions.emit(VehicleVirtualTourListPageUiAction.OnItemDeleted)
                    }
                }
                .launchIn(viewModelScope)
        }

    }

    fun onNavigateToClassifiedDetail(item: TourItemDomainModel) {
        viewModelScope.launch {
            // A missing classifiedId becomes 0. The bundle is serialized to a JSON string with the
            // injected Json and sent as the navigation argument.
            val bundle = ClassifiedMngLaunchBundle(
                classifiedId = item.classifiedId ?: 0,
                secureTrade = false,
                live = item.live,
                launchMode = 0,
                performEditActionOnLaunch = false,
                performAvailableDopings = false,
            )
            val arg = json.encodeToString(bundle)
            uiActions.emit(
                VehicleVirtualTourListPageUiAction.OnNavigateToClassifiedDetail(
                    classifiedMngLaunchBundle = arg
                )
            )
        }
    }

    /**
     * Reached only from onUploadAction, for tours whose images are uploaded.
     */
    private fun onNavigateToClassifiedList(item: TourItemDomainModel) {
        viewModelScope.launch {
            uiActions.emit(VehicleVirtualTourListPageUiAction.OnNavigateToClassifiedList(tourItemDomainModel = item))
        }
    }

    fun onSearchTextChanged(searchText: String) {
        // Only updates the state; the collector started by initSearch decides whether and when
        // this triggers a load.
        searchState.value = searchState.value.copy(searchText = searchText)
    }

    private fun applyUploadStatusesToItems(
        uploadStatusList: List<UploadStatusDomainModel>,
        newItemsState: VehicleVirtualTourListPageItemUiState,
    ) {
        // Status fields are set on copies, so the lists held by newItemsState and by the previous
        // itemsState are not changed in place. A null tourList gives an empty list.
        val updatedItems = ArrayList<TourItemDomainModel>()
        newItemsState.tourList?.let { tourList ->
            updatedItems.addAll(tourList.map { it.copy() })
        }

        // Each status updates the first item whose id, as text, appears in its tags and whose
        // status is not IMAGES_UPLOADED; tags containing "42" match the item with id 42. Statuses
        // with no match are ignored, and states other than RUNNING, BLOCKED and FAILED leave the
        // item unchanged.
        uploadStatusList.forEach { uploadStatus ->
            updatedItems.firstOrNull { tourItem ->
                uploadStatus.tags.contains(tourItem.id.toString()) && (tourItem.isNotUploadCompleted())
            }?.apply {
                when (uploadStatus.state) {
                    UploadStateDomainModel.RUNNING -> {
                        this.tourStatus = TourStatus.IMAGES_UPLOADING
                        // The percentage comes from the progress entry "progress_arg" and is null
                        // when that entry is missing or not an Int. Reaching 100 reloads the first
                        // page.
                        this.uploadedPercentage = uploadStatus.progress["progress_arg"] as? Int

                        if (uploadedPercentage == 100) {
                            getItemList(
                                offset = 0,
                                sortingParam = itemsState.value.sortingParam
                            )
                        }
                    }
                    UploadStateDomainModel.BLOCKED -> {
                        this.tourStatus = TourStatus.UPLOAD_PREPARED
                    }
                    UploadStateDomainModel.FAILED -> {
                        this.tourStatus = TourStatus.UPLOADING_ERROR
                    }
                    else -> {}
                }
            }
        }

        // The result is built on newItemsState, not on the current itemsState value.
        itemsState.value = newItemsState.copy(tourList = updatedItems)
    }

    private fun uploadTourItem(
        item: TourItemDomainModel,
        uploadStatusTitle: String,
        uploadStatusContent: String,
        uploadCompleteStatusTourContent: String,
        uploadFailedStatusTitle: String,
        uploadFailedStatusContent: String,
    ) {
        // A null id uploads nothing. Each content template is filled with the tour title: "%s is
        // uploading" with title "Car" gives "Car is uploading". String.format uses the default
        // locale.
        item.id?.let {
            val content = String.format(uploadStatusContent, item.title)
            val completeContent = String.format(uploadCompleteStatusTourContent, item.title)

            // Results of this flow are not handled here; in this class, upload progress reaches
            // the list only through the states read in checkWorkerUploadStatus.
            uploadTourUseCase(
                UploadTourUseCase.Params(
                    tourId = it,
                    appLauncherIcon = R.drawable.vehicleVirtualTourDrawableA,
                    uploadStatusTitle,
                    content,
                    completeContent,
                    uploadFailedStatusTitle,
                    uploadFailedStatusContent,
                ),
            ).launchIn(viewModelScope)
        }
    }

    fun onUploadAction(
        item: TourItemDomainModel,
        uploadStatusTitle: String,
        uploadStatusContent: String,
        uploadCompleteStatusTourContent: String,
        uploadFailedStatusTitle: String,
        uploadFailedStatusContent: String,
        triggerEdrFunnelAction: ((VehicleVirtualTourEdrFunnelAction) -> Unit)?,
    ) {
        // The action depends on the tour's status. A failed upload is cancelled and started again,
        // an incomplete one is started, an uploaded one opens the classified list, and any other
        // status does nothing. The funnel callback may be null, in which case nothing is tracked.
        when (item.tourStatus) {
            TourStatus.UPLOADING_ERROR -> {
                triggerEdrFunnelAction?.invoke(VehicleVirtualTourEdrFunnelAction.LOAD_AGAIN_CLICK)
                item.id?.let { id ->
                    cancelUploadTourUseCase(CancelUploadTourUseCase.Params(id))
                        .onSuccess {
                            uploadTourItem(
                                item = item,
                                uploadStatusTitle = uploadStatusTitle,
                                uploadStatusContent = uploadStatusContent,
                                uploadCompleteStatusTourContent = uploadCompleteStatusTourContent,
                                uploadFailedStatusTitle = uploadFailedStatusTitle,
                                uploadFailedStatusContent = uploadFailedStatusContent,
                            )
                        }
                        .launchIn(viewModelScope)
                }
            }
            TourStatus.INCOMPLETE_IMAGES -> {
                triggerEdrFunnelAction?.invoke(VehicleVirtualTourEdrFunnelAction.LOAD_NOW_CLICK)
                uploadTourItem(
                    item = item,
                    uploadStatusTitle = uploadStatusTitle,
                    uploadStatusContent = uploadStatusContent,
                    uploadCompleteStatusTourContent = uploadCompleteStatusTourContent,
                    uploadFailedStatusTitle = uploadFailedStatusTitle,
                    uploadFailedStatusContent = uploadFailedStatusContent,
                )
            }
            TourStatus.IMAGES_UPLOADED -> {
                onNavigateToClassifiedList(item = item)
            }
            else -> {}
        }
    }

    fun removeClassified(
        tourId: Long?,
        classifiedId: Long?,
    ) {
        // Both ids are required, otherwise nothing is sent. A true result emits
        // OnRemoveClassifiedDeleted; the list is not reloaded here.
        if (tourId != null && classifiedId != null) {
            val params = RemoveClassifiedUseCase.Params(
                tourId = tourId,
                classifiedId = classifiedId,
            )
            removeClassifiedUseCase(params)
                .withErrorHandler(this)
                .onSuccess {
                    if (it) {
                        uiActions.emit(VehicleVirtualTourListPageUiAction.OnRemoveClassifiedDeleted)
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun setTourListType(tourListType: TourListType) {
        this.tourListType = tourListType
    }

    /**
     * Uploaded items are never matched by upload statuses, so a late status cannot move them back
     * to an uploading or error state.
     */
    private fun TourItemDomainModel.isNotUploadCompleted() =
        tourStatus != TourStatus.IMAGES_UPLOADED

    private fun checkWorkerUploadStatus(newItemsState: VehicleVirtualTourListPageItemUiState) {
        // The job is stored so the next onItemsState can wait for it. Each emitted status list is
        // applied on top of the items state passed in here.
        uploadStatusJob = getUploadStateUseCase(BaseUseCase.Params())
            .onSuccess { uploadStatusList ->
                applyUploadStatusesToItems(uploadStatusList, newItemsState)
            }
            .launchIn(viewModelScope)
    }

    fun getItemList(offset: Int = 0, sortingParam: GetToursUseCase.SortingParam) {
        val completed = tourListType == TourListType.COMPLETED

        // Pages hold up to 100 tours. The list type picks completed or uncompleted tours, and the
        // current search text, which may be blank, is sent as the keyword.
        val newItemsState = GetToursUseCase.Params(
            offset = offset,
            limit = 100,
            completed = completed,
            sortColumn = sortingParam,
            keyword = searchState.value.searchText,
        )

        getToursUseCase(newItemsState)
            .onSuccess { tourList ->
                val mergedList = mergeTourListsInstance(
                    offset = offset,
                    newList = tourList.tourItem.orEmpty(),
                    oldList = itemsState.value.tourList.orEmpty(),
                )

                // The total count comes from the response, and the paging flag is cleared.
                val itemsStateMapped = itemsState.value.copy(
                    totalCount = tourList.totalCount,
                    tourList = mergedList,
                    sortingParam = sortingParam,
                    isPagingLoading = false,
                )

                // Runs before the screen state changes, so that change can wait on the previous
                // upload-state job.
                onItemsState(itemsStateMapped)

                // An empty merged list gives OnEmpty, otherwise OnSuccess. The search field stays
                // shown while text is entered, even when nothing matched.
                screenState.value = mergedList
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        VehicleVirtualTourListPageUiState.OnSuccess
                    }
                    ?: let {
                        VehicleVirtualTourListPageUiState.OnEmpty
                    }

                searchState.value = searchState.value.copy(
                    isSearchShow = mergedList.isNotEmpty() || searchState.value.searchText.isNotBlank()
                )
            }
            .onLoading {
                // Only loads past the first page set the paging flag; a first-page load leaves it
                // as it is.
                if (offset != 0) {
                    itemsState.value = itemsState.value.copy(isPagingLoading = true)
                }
            }
            .onError {
                // Errors replace only the screen state; the items and the paging flag keep their
                // values.
                screenState.value = VehicleVirtualTourListPageUiState.OnError(it)
            }
            .launchIn(viewModelScope)

    }

    companion object
}
