/*
 * Serves one market report screen: it loads a report for a submitted request and loads seven sets
 * of filter options, each into its own LiveData. Every load hands an anonymous callback to a use
 * case, and the callback writes either a success or an error result into the matching field. The
 * report path needs a fixed order: observeRequest links requestInput to reportResult,
 * submitRequest stores a request, and that change runs loadReport, which reads the stored request.
 * applyReportFilter only logs the chosen filter, tagged with an id generated once per ViewModel;
 * it loads nothing.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.ClassifiedLifeCycleMarketReportUseCase
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import com.jalvera.model.report.filter.competitoranalysis.response.SaleTypeFilter
import com.jalvera.model.report.store.market.request.ClassifiedLifeCycleMarketReportRequest
import com.jalvera.model.report.store.market.response.ClassifiedLifeCycleMarketReport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClassifiedLifeCycleMarketReportViewModel @Inject constructor(
    private val classifiedLifeCycleMarketReportUseCase: ClassifiedLifeCycleMarketReportUseCase,
    private val competitorAnalysisUseCase: CompetitorAnalysisUseCase,
    private val marketReportsUseCase: MarketReportUseCase
) : ViewModel() {
    /**
     * Filled only by loadReport's callback. Because it is a MediatorLiveData, the requestInput
     * source added in observeRequest is watched only while this field has an active observer, so
     * the UI must observe it before any report load can run.
     */
    val reportResult = MediatorLiveData<DataResource<ClassifiedLifeCycleMarketReport>>()
    /**
     * loadReport reads this with !!. It stays null until the first submitRequest, and the source
     * observer fires only after a value has been set.
     */
    private val requestInput = MutableLiveData<ClassifiedLifeCycleMarketReportRequest>()

    /**
     * These filter fields are MediatorLiveData, but no sources are added to them here; each is
     * written directly by its load method's callback.
     */
    val categoryFilterResult = MediatorLiveData<DataResource<CategoryFilter>>()
    val classifiedFromFilterResult = MediatorLiveData<DataResource<ClassifiedFromFilter>>()
    val numberOfRoomsFilterResult = MediatorLiveData<DataResource<NumberOfRoomsFilter>>()
    val saleTypeFilterResult = MediatorLiveData<DataResource<SaleTypeFilter>>()
    val ageOfBuildingFilterResult = MediatorLiveData<DataResource<AgeOfBuildingFilter>>()
    val availableUsersFilterResult = MediatorLiveData<DataResource<AvailableUsersFilter>>()
    val availableLocationFilterResult = MediatorLiveData<DataResource<AvailableLocationFilter>>()
    /**
     * Generated lazily on first access, so every filter log from one ViewModel instance carries
     * the same id. It is separate from the userId parameter of submitRequest.
     */
    val userId: String by lazy { Utilities.generateUuid() }

    /**
     * Writing value is allowed only on the main thread, so this callback, like every other
     * callback here, must be invoked on it. On error the data is null and the Error, which may
     * itself be null here, is passed along.
     */
    private fun loadReport() {
        classifiedLifeCycleMarketReportUseCase.loadLifeCycleMarketReport(
            requestInput.value!!,
            object : ClassifiedLifeCycleMarketReportUseCase.ClassifiedLifeCycleMarketReportCallback {
                override fun onLifeCycleMarketReportLoaded(lifeCycleReport: ClassifiedLifeCycleMarketReport) {
                    reportResult.value = DataResource.success(lifeCycleReport)
                }

                override fun onError(e: Error?) {
                    reportResult.value = DataResource.forError<ClassifiedLifeCycleMarketReport>(null, e)
                }
            })
    }

    /**
     * filterId and location are forced non-null with !!, so a null for either throws
     * NullPointerException before the use case is called. filterValue may be null.
     */
    fun loadAgeOfBuildingFilter(filterId: String?, filterValue: String?, location: String?) {
        competitorAnalysisUseCase.loadAgeOfBuildingFilter(
            filterId!!,
            filterValue,
            location!!,
            object : CompetitorAnalysisUseCase.AgeOfBuildingFilterCallback {
                override fun onAgeOfBuildingFilterLoaded(filter: AgeOfBuildingFilter) {
                    ageOfBuildingFilterResult.value = DataResource.success(filter)
                }

                override fun onError(e: Error) {
                    ageOfBuildingFilterResult.value = DataResource.forError<AgeOfBuildingFilter>(null, e)
                }
            }
        )
    }

    /**
     * Takes no arguments and writes only availableLocationFilterResult. Unlike most of the filter
     * callbacks, its onError accepts a null Error.
     */
    fun loadAvailableLocationFilter() {
        competitorAnalysisUseCase.loadAvailableLocationFilter(object :
            CompetitorAnalysisUseCase.AvailableLocationFilterCallback {
            override fun onAvailableLocationFilterLoaded(filter: AvailableLocationFilter) {
                availableLocationFilterResult.value = DataResource.success(filter)
            }

            override fun onError(e: Error?) {
                availableLocationFilterResult.value = DataResource.forError<AvailableLocationFilter>(null, e)
            }
        })
    }

    /**
     * Follows the same rules as loadAgeOfBuildingFilter: a null filterId or location throws, and
     * filterValue may be null.
     */
    fun loadAvailableUsersFilter(filterId: String?, filterValue: String?, location: String?) {
        competitorAnalysisUseCase.loadAvailableUsersFilter(
            filterId!!,
            filterValue,
            location!!,
            object : CompetitorAnalysisUseCase.AvailableUsersFilterCallback {
                override fun onAvailableUsersFilterLoaded(filter: AvailableUsersFilter) {
                    availableUsersFilterResult.value = DataResource.success(filter)
                }

                override fun onError(e: Error) {
                    availableUsersFilterResult.value = DataResource.forError<AvailableUsersFilter>(null, e)
                }
            }
        )
    }

    /**
     * Needs no location; only filterId is forced non-null.
     */
    fun loadCategoryFilter(filterId: String?, filterValue: String?) {
        competitorAnalysisUseCase.loadCategoryFilter(
            filterId!!,
            filterValue,
            object : CompetitorAnalysisUseCase.CategoryFilterCallback {
                override fun onCategoryFilterLoaded(filter: CategoryFilter) {
                    categoryFilterResult.value = DataResource.success(filter)
                }

                override fun onError(e: Error) {
                    categoryFilterResult.value = DataResource.forError<CategoryFilter>(null, e)
                }
            }
        )
    }

    /**
     * A null filterId or location throws NullPointerException; filterValue passes through
     * unchanged.
     */
    fun loadClassifiedFromFilter(filterId: String?, filterValue: String?, location: String?) {
        competitorAnalysisUseCase.loadClassifiedFromFilter(
            filterId!!,
            filterValue,
            location!!,
            object : CompetitorAnalysisUseCase.ClassifiedFromFilterCallback {
                override fun onClassifiedFromFilterLoaded(filter: ClassifiedFromFilter) {
                    classifiedFromFilterResult.value = DataResource.success(filter)
                }

                override fun onError(e: Error) {
                    classifiedFromFilterResult.value = DataResource.forError<ClassifiedFromFilter>(null, e)
                }
            }
        )
    }

    /**
     * A null filterId or location throws NullPointerException; filterValue may be null.
     */
    fun loadNumberOfRoomsFilter(filterId: String?, filterValue: String?, location: String?) {
        competitorAnalysisUseCase.loadNumberOfRoomsFilter(
            filterId!!,
            filterValue,
            location!!,
            object : CompetitorAnalysisUseCase.NumberOfRoomsFilterCallback {
                override fun onNumberOfRoomsFilterLoaded(filter: NumberOfRoomsFilter) {
                    numberOfRoomsFilterResult.value = DataResource.success(filter)
                }

                override fun onError(e: Error) {
                    numberOfRoomsFilterResult.value = DataResource.forError<NumberOfRoomsFilter>(null, e)
                }
            }
        )
    }

    /**
     * A null filterId or location throws NullPointerException; filterValue may be null.
     */
    fun loadSaleTypeFilter(filterId: String?, filterValue: String?, location: String?) {
        competitorAnalysisUseCase.loadSaleTypeFilter(
            filterId!!,
            filterValue,
            location!!,
            object : CompetitorAnalysisUseCase.SaleTypeFilterCallback {
                override fun onSaleTypeFilterLoaded(filter: SaleTypeFilter) {
                    saleTypeFilterResult.value = DataResource.success(filter)
                }

                override fun onError(e: Error) {
                    saleTypeFilterResult.value = DataResource.forError<SaleTypeFilter>(null, e)
                }
            }
        )
    }

    // Reloads the report each time a new request is submitted.
    fun observeRequest() {
        // Call this once. The lambda captures this ViewModel, so a second call passes a different
        // observer for the same source, and addSource then throws IllegalArgumentException. The
        // emitted request is ignored, and loadReport re-reads requestInput.value instead.
        reportResult.addSource(requestInput) {
            loadReport()
        }
    }

    /**
     * Sends a tracking event with fixed report and sub-report names and pastSevenDays set to
     * false. It does not change the report request or trigger a reload.
     */
    fun applyReportFilter(filterName: String, filterValue: String) {
        val request = ProAppReportFilterEdrRequest(
            uniqTrackId = userId,
            filterName = filterName,
            filterValue = filterValue,
            pastSevenDays = false,
            reportName = "CompetitorAnalysisReport",
            subReportName = "ClassifiedLifetimeReport"
        )
        // Nothing from the logging call is observed here, so a failure there does not reach any
        // LiveData.
        marketReportsUseCase.logReportFilter(request)
    }

    /**
     * The userId parameter shadows the lazy property, so the request carries the caller's value,
     * not the generated id. Arguments are passed by position, so their order must match the
     * request constructor.
     */
    fun submitRequest(
        userId: String?,
        filterInterval: Int?,
        startDate: Int?,
        endDate: Int?,
        category: String?,
        saleType: String?,
        location: String?,
        filterAgeOfBuilding: String?,
        filterNumberOfRooms: String?,
        filterClassifiedFrom: String?,
        filterAvailableUser: String?,
        filterAvailableLocation: String?,
        filterCategory: String?,
        filterSaleType: String?,
        additionalFilter: String?
    ) {
        // LiveData dispatches on every assignment, even one equal to the last. Submitting
        // identical filters twice therefore loads the report twice, as long as observeRequest has
        // run and reportResult is observed.
        requestInput.value = ClassifiedLifeCycleMarketReportRequest(
            userId,
            filterInterval,
            startDate,
            endDate,
            category,
            saleType,
            location,
            filterAgeOfBuilding,
            filterNumberOfRooms,
            filterClassifiedFrom,
            filterAvailableUser,
            filterAvailableLocation,
            filterCategory,
            filterSaleType,
            additionalFilter
        )
    }
}
