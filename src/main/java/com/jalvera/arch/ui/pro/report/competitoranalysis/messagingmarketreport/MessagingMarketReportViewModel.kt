/*
 * Backs the messaging market report screen with one MediatorLiveData per result: the report and
 * six filter lists, each carrying a success or error DataResource. The report is request-driven.
 * observeReportRequest links reportLiveData to requestLiveData, and every later
 * updateReportRequest then triggers a load while the report data is observed. Filter lists are
 * loaded on demand by direct calls, each writing only its own LiveData. applyReportFilter sends a
 * filter event to the market report use case, tagged with a per-ViewModel id.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.arch.domain.pro.MessagingMarketReportUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import com.jalvera.model.report.store.market.response.MessagingMarketReport
import com.jalvera.model.report.store.messaging.request.MessagingMarketRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MessagingMarketReportViewModel @Inject constructor(
    private val messagingMarketReportUseCase: MessagingMarketReportUseCase,
    private val competitorAnalysisUseCase: CompetitorAnalysisUseCase,
    private val marketReportsUseCase: MarketReportUseCase
) : ViewModel() {

    /**
     * This emits nothing from requests until observeReportRequest adds requestLiveData as its
     * source. MediatorLiveData forwards source changes only while it has an active observer.
     */
    private val reportLiveData = MediatorLiveData<DataResource<MessagingMarketReport>>()
    private val requestLiveData = MutableLiveData<MessagingMarketRequest>()
    private val categoryLiveData = MediatorLiveData<DataResource<CategoryFilter>>()
    private val classifiedFromLiveData = MediatorLiveData<DataResource<ClassifiedFromFilter>>()
    private val numberOfRoomsLiveData = MediatorLiveData<DataResource<NumberOfRoomsFilter>>()
    private val ageOfBuildingLiveData = MediatorLiveData<DataResource<AgeOfBuildingFilter>>()
    private val availableUsersLiveData = MediatorLiveData<DataResource<AvailableUsersFilter>>()
    private val availableLocationLiveData =
        MediatorLiveData<DataResource<AvailableLocationFilter>>()
    /**
     * The id is produced by Utilities.generateUuid on the first read of defaultInterval and then
     * kept for this ViewModel's lifetime. As a result, every filter event logged from this screen
     * carries the same id.
     */
    private val defaultIntervalLazy = lazy { newUuid() }

    val defaultInterval
        get() = defaultIntervalLazy.value

    fun getCategoryData() = categoryLiveData

    fun getAvailableLocationData() = availableLocationLiveData

    fun getAvailableUsersData() = availableUsersLiveData

    fun getAgeOfBuildingData() = ageOfBuildingLiveData

    fun getNumberOfRoomsData() = numberOfRoomsLiveData

    fun getClassifiedFromData() = classifiedFromLiveData

    fun getReportData() = reportLiveData

    private fun newUuid(): String = Utilities.generateUuid()

    /**
     * Call this once before updateReportRequest. A second call passes a new lambda for the same
     * source, and MediatorLiveData rejects that with an IllegalArgumentException. If a request is
     * already set, the first load starts as soon as the report data is observed.
     */
    fun observeReportRequest() {
        reportLiveData.addSource(requestLiveData) { onRequestChanged(it) }
    }

    fun updateReportRequest(
        interval: String,
        dayCount: Int,
        minDate: Int?,
        maxDate: Int?
    ) {
        // This must run on the main thread, since it uses setValue. Each call starts a new load,
        // even with the same arguments: for example, ("week", 7, null, null) twice loads twice.
        requestLiveData.value = MessagingMarketRequest(interval, dayCount, minDate, maxDate)
    }

    fun applyReportFilter(filterName: String, filterValue: String) {
        // The event combines the shared defaultInterval id, the filter name and value, a false
        // flag, and two fixed report names. Calling applyReportFilter("category", "x") logs those
        // two strings alongside them.
        val data = ProAppReportFilterEdrRequest(
            defaultInterval,
            filterName,
            filterValue,
            false,
            "CompetitorAnalysisReport",
            "MessageReplyTimeReport",
        )

        marketReportsUseCase.logReportFilter(data)
    }

    /**
     * The passed request is not used. loadReport rereads requestLiveData, which holds this same
     * value because setValue is synchronous.
     */
    private fun onRequestChanged(request: MessagingMarketRequest) {
        loadReport()
    }

    //region api calls
    private fun loadReport() {
        // Non-null here, because this path runs only after requestLiveData has received a value.
        val request = requestLiveData.value!!
        messagingMarketReportUseCase.loadMessagingMarketReport(request,
            object : MessagingMarketReportUseCase.MessagingMarketReportCallback {
                override fun onMessagingMarketReportLoaded(report: MessagingMarketReport) {
                    // LiveData.value may be set only on the main thread, so the use case callbacks
                    // here and below must arrive there.
                    reportLiveData.value = DataResource.success(report)
                }

                override fun onError(error: Error) {
                    // The error carries null data, so a previously shown report is replaced rather
                    // than kept.
                    reportLiveData.value = DataResource.error(null, error)
                }
            })
    }

    fun loadNumberOfRoomsFilter(
        categoryId: String?,
        saleType: String?,
        srcPageId: String?
    ) {
        // Null categoryId or srcPageId throws NullPointerException before the use case runs;
        // saleType passes through nullable. The same rule holds for the other filter loaders that
        // take these arguments.
        competitorAnalysisUseCase.loadNumberOfRoomsFilter(
            categoryId!!, saleType, srcPageId!!, object :
                CompetitorAnalysisUseCase.NumberOfRoomsFilterCallback {

                override fun onNumberOfRoomsFilterLoaded(filter: NumberOfRoomsFilter) {
                    numberOfRoomsLiveData.value = DataResource.success(filter)
                }

                override fun onError(error: Error) {
                    numberOfRoomsLiveData.value = DataResource.error(null, error)
                }
            })
    }

    fun loadAgeOfBuildingFilter(
        categoryId: String?,
        saleType: String?,
        srcPageId: String?
    ) {

        competitorAnalysisUseCase.loadAgeOfBuildingFilter(
            categoryId!!, saleType, srcPageId!!, object :
                CompetitorAnalysisUseCase.AgeOfBuildingFilterCallback {

                override fun onAgeOfBuildingFilterLoaded(filter: AgeOfBuildingFilter) {
                    ageOfBuildingLiveData.value = DataResource.success(filter)
                }

                override fun onError(error: Error) {
                    ageOfBuildingLiveData.value = DataResource.error(null, error)
                }
            })
    }

    /**
     * Unlike the other filters, the category filter takes no srcPageId.
     */
    fun loadCategoryFilter(categoryId: String?, saleType: String?) {
        competitorAnalysisUseCase.loadCategoryFilter(
            categoryId!!, saleType, object :
                CompetitorAnalysisUseCase.CategoryFilterCallback {

                override fun onCategoryFilterLoaded(filter: CategoryFilter) {
                    categoryLiveData.value = DataResource.success(filter)
                }

                override fun onError(error: Error) {
                    categoryLiveData.value = DataResource.error(null, error)
                }
            })
    }


    fun loadClassifiedFromFilter(
        categoryId: String?,
        saleType: String?,
        srcPageId: String?
    ) {
        competitorAnalysisUseCase.loadClassifiedFromFilter(
            categoryId!!, saleType, srcPageId!!, object :
                CompetitorAnalysisUseCase.ClassifiedFromFilterCallback {

                override fun onClassifiedFromFilterLoaded(filter: ClassifiedFromFilter) {
                    classifiedFromLiveData.value = DataResource.success(filter)
                }

                override fun onError(error: Error) {
                    classifiedFromLiveData.value = DataResource.error(null, error)
                }
            })
    }


    /**
     * Takes no arguments. Here the error callback receives a nullable Error, and it is passed to
     * DataResource.error unchanged.
     */
    fun loadAvailableLocationFilter() {
        competitorAnalysisUseCase.loadAvailableLocationFilter(object :
            CompetitorAnalysisUseCase.AvailableLocationFilterCallback {
            override fun onAvailableLocationFilterLoaded(filter: AvailableLocationFilter) {
                availableLocationLiveData.value = DataResource.success(filter)
            }

            override fun onError(error: Error?) {
                availableLocationLiveData.value = DataResource.error(null, error)
            }

        })
    }

    fun loadAvailableUsersFilter(
        categoryId: String?,
        saleType: String?,
        srcPageId: String?
    ) {
        // Results from different filter loaders never mix. A failure here affects only
        // availableUsersLiveData, leaving the other filters as they were.
        competitorAnalysisUseCase.loadAvailableUsersFilter(
            categoryId!!,
            saleType,
            srcPageId!!,
            object : CompetitorAnalysisUseCase.AvailableUsersFilterCallback {
                override fun onAvailableUsersFilterLoaded(filter: AvailableUsersFilter) {
                    availableUsersLiveData.value = DataResource.success(filter)
                }

                override fun onError(error: Error) {
                    availableUsersLiveData.value = DataResource.error(null, error)
                }
            }
        )
    }

    //endregion
}
