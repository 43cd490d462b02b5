/*
 * Holds the state behind the classified-picking screen and loads classifieds page by page through
 * BuyerReportUseCase, using the current sort order, picked user, filter option and search text.
 * Its ON_CREATE handler runs once the fragment registers it as a lifecycle observer; it resets
 * sorting and filter and loads the first page. Results at offset 0 go to classifiedsLiveData,
 * later offsets go to appendLiveData, and failures go to classifiedsLiveData with no data. Calls
 * it doesn't define itself, such as refreshUsers, are delegated to the injected StoreUsersUseCase.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCase
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet
import com.jalvera.model.classifieds.entity.ClassifiedSortingType
import com.jalvera.model.report.persuasions.buyer.request.RealEstateFilterType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassifiedResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NoticeChoiceViewModel @Inject constructor(
    private val buyerReportUseCase: BuyerReportUseCase,
    private val storeUsersUseCase: StoreUsersUseCase,
    private val app: Application
) : AndroidViewModel(app), LifecycleObserver, StoreUsersUseCase by storeUsersUseCase {

    /**
     * Starts as LOADING and is set to SUCCESS or ERROR by each load's callback; the fragment binds
     * this view model to its layout.
     */
    val loadingState: ObservableField<DataState> = ObservableField(DataState.LOADING)

    private var pageOffset: Long = 0
    var sortingType: ClassifiedSortingType = ClassifiedSortingType.DATE_DESC

    /**
     * Receives the offset-0 page and every error.
     */
    val classifiedsLiveData = MediatorLiveData<DataResource<RealEstateReportClassifiedResponse>>()

    /**
     * Receives only pages loaded at offsets above 0.
     */
    val appendLiveData = MediatorLiveData<DataResource<RealEstateReportClassifiedResponse>>()

    /**
     * The fragment replaces it whole when the filter sheet is submitted. Each load reads its
     * picked option, picked user and search text.
     */
    var searchFilter: SearchFilterBottomSheet = SearchFilterBottomSheet()

    /**
     * Runs when the registering fragment reaches ON_CREATE, so each new fragment instance starts
     * again from DATE_DESC, the ALL option and offset 0.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateCalls() {
        sortingType = ClassifiedSortingType.DATE_DESC
        pageOffset = 0
        searchFilter.setSelectedOption(RealEstateFilterType.ALL)
        searchFilter.options = RealEstateFilterType.values().toList()
        loadClassifieds(0)
        // refreshUsers comes from the StoreUsersUseCase delegate.
        refreshUsers()
    }

    fun loadClassifieds(offset: Int) {
        // ALL is sent as null; any other picked option is passed on as a RealEstateFilterType.
        val filterPickedOption =
            if (searchFilter?.getPickedOption() == RealEstateFilterType.ALL) null else searchFilter.getPickedOption() as RealEstateFilterType
        buyerReportUseCase.loadClassifiedReports(
            offset,
            PAGE_LIMIT,
            sortingType,
            searchFilter.getPickedUser()?.itemId,
            filterPickedOption,
            searchFilter.getSearchText(),
            object : BuyerReportUseCase.ClassifiedReportCallback {
                override fun onClassifiedReportLoaded(classifieldReportResponse: RealEstateReportClassifiedResponse) {
                    // The first page replaces the list, later pages are appended.
                    if (offset == 0) {
                        classifiedsLiveData.postValue(DataResource.success(classifieldReportResponse))
                    } else {
                        appendLiveData.postValue(DataResource.success(classifieldReportResponse))
                    }
                    loadingState.set(DataState.SUCCESS)
                }

                override fun onError(error: Error?) {
                    // Errors go to classifiedsLiveData with null data even for append offsets, and
                    // the fragment's list observer then leaves the list unchanged.
                    classifiedsLiveData.postValue(DataResource.forError(null, error))
                    loadingState.set(DataState.ERROR)
                }
            },
        )
    }

    companion object {
        /**
         * Page size passed with every request.
         */
        private const val PAGE_LIMIT = 20
    }
}
