/*
 * Loads the store's classifieds of one tab type page by page through GetMyClassifiedsUseCase and
 * turns them into row models. setClassifiedType must be called before loadPage, because the
 * request's live flag is read from it. Each load sets FETCHING, then either SUCCESS with the rows
 * and a count event for the tabs, or ERROR. The last query passed to loadPage decides isFiltered.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataState
import com.jalvera.arch.domain.pro.tour.myclassified.GetMyClassifiedsUseCase
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.tour.myclassified.MyClassified
import com.jalvera.model.tour.myclassified.MyClassifiedRequest
import com.jalvera.model.tour.myclassified.MyClassifiedResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One tab of the store's classifieds (live or draft), loaded page by page and filtered by the
 * search text.
 */
@HiltViewModel
class TourMyClassifiedPageViewModel @Inject constructor(
    application: Application,
    private val getMyClassifiedsUseCase: GetMyClassifiedsUseCase
) : AndroidViewModel(application), DefaultLifecycleObserver {

    val classifieds = MutableLiveData<List<TourMyClassifiedListUIModel>>()
    val presentCountEvent = SingleLiveEvent<TourMyClassifiedPageViewEvent>()
    val stateEvent = SingleLiveEvent<DataState>()

    /**
     * A null type is requested like DRAFT, because only LIVE sets the live flag to 1.
     */
    private var classifiedType: TourMyClassifiedViewModel.TourMyClassifiedType? = null
    private var tourViewModel: TourViewModel? = null
    private var query: String? = null

    fun setTourViewModel(tourViewModel: TourViewModel) {
        this.tourViewModel = tourViewModel
    }

    fun setClassifiedType(type: TourMyClassifiedViewModel.TourMyClassifiedType?) {
        classifiedType = type
    }

    /**
     * Null and the empty string both count as unfiltered.
     */
    fun isFiltered(): Boolean = !query.isNullOrEmpty()

    fun onViewInitialized() {
        // Sets FETCHING only when no state has been posted yet; a state already held, such as
        // SUCCESS, is kept.
        stateEvent.value = stateEvent.value ?: DataState.FETCHING
    }

    fun loadPage(offset: Int = 0, query: String? = null) {
        // Stored even when null, so a load without a query clears the filter.
        this.query = query
        stateEvent.value = DataState.FETCHING
        // For example, a LIVE tab calling loadPage(40, "sofa") asks for live 1, offset 40, limit
        // 20 and query sofa; a null query is sent as an empty string.
        val request = MyClassifiedRequest(
            live = if (classifiedType == TourMyClassifiedViewModel.TourMyClassifiedType.LIVE) 1 else 0,
            offset = offset,
            limit = PAGE_SIZE,
            query = query.orEmpty(),
            validatedVirtualTourId = null
        )
        getMyClassifiedsUseCase.getMyClassifieds(request, object : GetMyClassifiedsUseCase.GetMyClassifiedCallback {
            override fun onMyClassifiedsReceived(classifiedsResponse: MyClassifiedResponse) {
                // Each response replaces the rows, and a missing result gives an empty list.
                classifieds.value = classifiedsResponse.result.orEmpty().map { TourMyClassifiedListUIModel.from(it) }
                stateEvent.value = DataState.SUCCESS
                // The total reported by the response, not the number of rows received, is sent
                // with this tab's type.
                presentCountEvent.setValue(TourMyClassifiedPageViewEvent.OnPresentCount(classifiedsResponse.totalCount, classifiedType))
            }

            override fun onError(error: com.jalvera.arch.data.Error?) {
                // Only the state changes; the rows already shown stay.
                stateEvent.value = DataState.ERROR
            }
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
