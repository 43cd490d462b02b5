/*
 * Loads one tab of the tour list through GetTourListUseCase, keeps the rows of every page loaded
 * so far, and reports the tab's total back through the updateTab function passed in. The tab is
 * read from listTypeObservable at each load, so it must be set first; sorting is stored by each
 * load call. Tour info reads and deletions run on viewModelScope through their use cases' flows.
 * Load errors go to an attached presenter as a string resource id.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.domain.pro.tour.deletetour.DeleteTourUseCase
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase
import com.jalvera.arch.domain.pro.tour.tourlist.GetTourListUseCase
import com.jalvera.arch.ui.pro.revt.tour.list.TourListType
import com.jalvera.arch.ui.pro.revt.tour.list.VirtualTourSorting
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus
import com.jalvera.model.tour.tourlist.TourListItem
import com.jalvera.model.tour.tourlist.TourListRequest
import com.jalvera.model.tour.tourlist.TourListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One page of the tour list: the completed tours (attached to a classified) or the incomplete
 * ones, loaded page by page.
 */
@HiltViewModel
class TourListPageViewModel @Inject constructor(
    application: Application,
    private val getTourListUseCase: GetTourListUseCase,
    private val getTourInfoUseCase: GetTourInfoUseCase,
    private val deleteTourUseCase: DeleteTourUseCase
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * Set through attachPresenter; without a presenter, load errors only change stateData.
     */
    interface TourListPresenter {
        fun showErrorMessage(messageId: Int)
    }

    enum class TourDialogActionType {
        UPDATE,
        UPDATE_TITLE,
        DELETE,
        ATTACH_TO_CLASSIFIED
    }

    /**
     * A tour as its list row shows it.
     */
    class TourListUIModel(
        val id: Long?,
        val title: String?,
        val date: Long?,
        val message: String?,
        val type: TourListType?,
        val status: TourStatus?,
        val imageUrl: String?,
        val imageCount: Int?,
        val visualizationId: String?
    ) : BaseObservable() {
        /**
         * The same value as type, under another name.
         */
        val listType: TourListType? get() = type
    }

    val tours = MutableLiveData<List<TourListUIModel>?>()
    val toastMessage = MutableLiveData<String?>()
    val errorMessageEvent = MutableLiveData<String?>()
    val stateData = MutableLiveData<DataState>()
    val listTypeObservable = ObservableField<TourListType>()
    /**
     * The same ObservableField instance as listTypeObservable.
     */
    val tourListType: ObservableField<TourListType> get() = listTypeObservable

    private var presenter: TourListPresenter? = null
    private var sorting: VirtualTourSorting? = null
    /**
     * Holds the rows of all pages loaded since the last offset-0 load; tours receives this list.
     */
    private var loadedTours: List<TourListUIModel> = emptyList()

    fun attachPresenter(presenter: TourListPresenter) {
        this.presenter = presenter
    }

    /**
     * Only ascending order counts as not newest, so null or descending sorting gives true.
     */
    fun isSortingOrderNewest(): Boolean = sorting != VirtualTourSorting.createDateAscending

    fun loadTours(sorting: VirtualTourSorting?, updateTab: (TourListType?, Long?) -> Unit) {
        this.sorting = sorting
        load(offset = 0, updateTab = updateTab)
    }

    fun loadMoreTours(offset: Int, sorting: VirtualTourSorting?, updateTab: (TourListType?, Long?) -> Unit) {
        this.sorting = sorting
        load(offset = offset, updateTab = updateTab)
    }

    private fun load(offset: Int, updateTab: (TourListType?, Long?) -> Unit) {
        // Read on each load. With no type set, the request asks for tours without a classified and
        // updateTab receives null, which TourListViewModel.updateTab ignores.
        val type = listTypeObservable.get()
        stateData.value = DataState.FETCHING
        val request = TourListRequest(
            sorting = sorting?.name,
            hasClassified = type == TourListType.COMPLETED,
            offset = offset,
            limit = PAGE_SIZE
        )
        getTourListUseCase.getTourList(request, object : GetTourListUseCase.GetTourListCallback {
            override fun onTourListLoaded(response: TourListResponse) {
                val page = response.tours.orEmpty().map { it.toUIModel(type) }
                // Offset 0 starts the list over and any other offset appends: 20 rows, then a load
                // at offset 20 with 20 more, gives 40 rows.
                loadedTours = if (offset == 0) page else loadedTours + page
                tours.value = loadedTours
                stateData.value = DataState.SUCCESS
                // The server's total, not the number of loaded rows, is reported for this tab.
                updateTab(type, response.totalCount)
            }

            override fun onError(error: com.jalvera.arch.data.Error?) {
                stateData.value = DataState.ERROR
                presenter?.showErrorMessage(R.string.generic_error)
            }
        })
    }

    /**
     * createDate must parse as a whole number, otherwise date is null. status matches a TourStatus
     * only by exact constant name, otherwise it is null. tourUrl becomes visualizationId.
     */
    private fun TourListItem.toUIModel(type: TourListType?) = TourListUIModel(
        id = id,
        title = title,
        date = createDate?.toLongOrNull(),
        message = null,
        type = type,
        status = TourStatus.values().firstOrNull { it.name == status },
        imageUrl = imageUrl,
        imageCount = null,
        visualizationId = tourUrl
    )

    /**
     * A notification about a tour reloads the list, so the tour shows its new state.
     */
    fun handleNotification(notification: Any) {
        // Only toastMessage changes; tours and stateData keep their values.
        toastMessage.value = notification.toString()
    }

    /**
     * Reads the tour's data kept on the device before it is opened for an update.
     */
    fun prepareTourUpdate(item: TourListUIModel?, onReady: () -> Unit) {
        // With no item or no id, nothing runs and onReady is never called.
        val id = item?.id ?: return
        viewModelScope.launch {
            // Waits for the first value of the info flow, or for its end if it emits none, then
            // calls onReady; if viewModelScope is cancelled first, onReady is not called.
            getTourInfoUseCase.getTourInfoById(id).firstOrNull()
            onReady()
        }
    }

    fun deleteTour(id: Long?, onDeleted: () -> Unit) {
        // A null id is ignored, and onDeleted is not called.
        if (id == null) return
        viewModelScope.launch {
            // Each value the delete flow emits goes to a DeleteTourResultCollector built with
            // onDeleted and this view model.
            deleteTourUseCase.deleteTour(id).collect(DeleteTourResultCollector(onDeleted, this@TourListPageViewModel))
        }
    }

    fun onTourDeleted(updateTab: (TourListType?, Long?) -> Unit, remaining: List<TourListUIModel>) {
        // Later loadMoreTours calls append to this list; tours is not updated here.
        loadedTours = remaining
        // The count reported is the number of remaining rows: 20 loaded with one deleted reports
        // 19.
        updateTab(listTypeObservable.get(), remaining.size.toLong())
    }

    companion object {
        /**
         * The limit of each tour list request; later pages are asked for by offset.
         */
        private const val PAGE_SIZE = 20
    }
}
