/*
 * Drives a classified count report split by sale type, along with its filter lists for category,
 * number of rooms, building age, classified-from, users and locations. Each load method calls one
 * CompetitorAnalysisUseCase method and writes the callback result into its own LiveData, as a
 * DataResource success or as an error with no data. The report follows the request path:
 * setRequest or loadClassifiedCountReport stores a request, and once observeRequests has linked
 * requestLiveData to reportLiveData, every new request runs fetchReport. applyFilter logs the
 * chosen filter under key, which is a UUID made once per instance.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.ClassifiedCountReportBySaleTypeUseCase
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.report.count.request.ClassifiedCountReportBySaleTypeRequest
import com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ClassifiedCountReportBySaleTypeViewModel @Inject constructor(
  private val classifiedCountReportBySaleTypeUseCase: ClassifiedCountReportBySaleTypeUseCase,
  private val competitorAnalysisUseCase: CompetitorAnalysisUseCase,
  private val marketReportsUseCase: MarketReportUseCase
) : ViewModel() {

  val reportLiveData = MediatorLiveData<DataResource<ClassifiedCountReportBySaleType>>()
  private val requestLiveData = MutableLiveData<ClassifiedCountReportBySaleTypeRequest>()

  val categoryFilterLiveData = MediatorLiveData<DataResource<CategoryFilter>>()
  val roomsLiveData = MediatorLiveData<DataResource<NumberOfRoomsFilter>>()
  val ageOfBuildingLiveData = MediatorLiveData<DataResource<AgeOfBuildingFilter>>()
  val classifiedFromLiveData = MediatorLiveData<DataResource<ClassifiedFromFilter>>()
  val usersLiveData = MediatorLiveData<DataResource<AvailableUsersFilter>>()
  val locationLiveData = MediatorLiveData<DataResource<AvailableLocationFilter>>()
  /**
   * Made on first read, so all filter events from one instance share one track id.
   */
  private val lazyKey: Lazy<String> = lazy { fetchKey() }
  val key: String
    get() = lazyKey.value

  /**
   * fetchReport reads requestLiveData again, and at dispatch time it holds the request just
   * emitted.
   */
  private fun handleRequest(
    viewModel: ClassifiedCountReportBySaleTypeViewModel,
    data: ClassifiedCountReportBySaleTypeRequest
  ) {
    viewModel.fetchReport()
  }

  /**
   * Because this is private, the report only loads through the observeRequests path. The stored
   * request is asserted non-null, and the setValue calls require the callbacks to arrive on the
   * main thread.
   */
  private fun fetchReport() {
    classifiedCountReportBySaleTypeUseCase.loadReportBySaleType(
      requestLiveData.value!!,
      object :
        ClassifiedCountReportBySaleTypeUseCase.ClassifiedCountReportBySaleTypeCallback {

        override fun onReportBySaleTypeLoaded(report: ClassifiedCountReportBySaleType) {
          reportLiveData.value = DataResource.success(report)
        }

        override fun onError(error: Error?) {
          reportLiveData.value = DataResource.forError(null, error)
        }
      })
  }

  private fun fetchKey(): String = Utilities.generateUuid()

  /**
   * key and saleType are asserted non-null and throw NullPointerException if missing, while
   * categoryId may be null and is passed on as is. The users, classified-from and rooms loaders
   * follow the same rule.
   */
  fun loadAgeOfBuilding(key: String?, categoryId: String?, saleType: String?) {
    competitorAnalysisUseCase.loadAgeOfBuildingFilter(key!!, categoryId, saleType!!,
      object : CompetitorAnalysisUseCase.AgeOfBuildingFilterCallback {
        override fun onError(error: Error) {
          ageOfBuildingLiveData.value = DataResource.forError(null, error)
        }

        override fun onAgeOfBuildingFilterLoaded(filter: AgeOfBuildingFilter) {
          ageOfBuildingLiveData.value = DataResource.success(filter)
        }
      })
  }

  /**
   * Unlike the other filter loaders, this one needs no key, category or sale type.
   */
  fun loadLocations() {
      competitorAnalysisUseCase.loadAvailableLocationFilter(object :
      CompetitorAnalysisUseCase.AvailableLocationFilterCallback {
      override fun onAvailableLocationFilterLoaded(
        filter: AvailableLocationFilter
      ) {
        locationLiveData.value = DataResource.success(
          filter
        )
      }

      override fun onError(error: Error?) {
        locationLiveData.value = DataResource.forError(null, error)
      }

    })
  }

  fun loadAvailableUsers(key: String?, categoryId: String?, saleType: String?) {
    competitorAnalysisUseCase.loadAvailableUsersFilter(key!!, categoryId, saleType!!,
      object : CompetitorAnalysisUseCase.AvailableUsersFilterCallback {

        override fun onAvailableUsersFilterLoaded(filter: AvailableUsersFilter) {
          usersLiveData.value = DataResource.success(
            filter
          )
        }

        override fun onError(error: Error) {
          usersLiveData.value = DataResource.forError(null, error)
        }
      })
  }

  /**
   * Only key is asserted here; saleType may be null.
   */
  fun loadCategories(key: String?, saleType: String?) {
    competitorAnalysisUseCase.loadCategoryFilter(key!!, saleType,
      object : CompetitorAnalysisUseCase.CategoryFilterCallback {

        override fun onCategoryFilterLoaded(filter: CategoryFilter) {
          categoryFilterLiveData.value = DataResource.success(filter)
        }

        override fun onError(error: Error) {
          categoryFilterLiveData.value = DataResource.forError(null, error)
        }
      })
  }

  fun loadClassifiedFrom(key: String?, categoryId: String?, saleType: String?) {
    competitorAnalysisUseCase.loadClassifiedFromFilter(key!!, categoryId, saleType!!,
      object : CompetitorAnalysisUseCase.ClassifiedFromFilterCallback {
        override fun onClassifiedFromFilterLoaded(filter: ClassifiedFromFilter) {
          classifiedFromLiveData.value = DataResource.success(
            filter
          )
        }

        override fun onError(error: Error) {
          classifiedFromLiveData.value = DataResource.forError(null, error)
        }
      })
  }

  /**
   * Uses the same event shape as the category report but with subReportName ClassifiedCountReport,
   * so events from the two sub-reports can be told apart.
   */
  fun applyFilter(filterName: String, filterValue: String) {
    val request = ProAppReportFilterEdrRequest(
      uniqTrackId = key,
      filterName = filterName,
      filterValue = filterValue,
      pastSevenDays = false,
      reportName = "CompetitorAnalysisReport",
      subReportName = "ClassifiedCountReport"
    )
    marketReportsUseCase.logReportFilter(request)
  }

  fun loadNumberOfRooms(key: String?, categoryId: String?, saleType: String?) {
    competitorAnalysisUseCase.loadNumberOfRoomsFilter(key!!, categoryId, saleType!!,
      object : CompetitorAnalysisUseCase.NumberOfRoomsFilterCallback {

        override fun onNumberOfRoomsFilterLoaded(filter: NumberOfRoomsFilter) {
          roomsLiveData.value = DataResource.success(
            filter
          )
        }

        override fun onError(error: Error) {
          roomsLiveData.value = DataResource.forError(null, error)
        }

      })
  }

  /**
   * Maps the arguments onto the request fields. For setRequest("k", 10, 3, 34, "16", ...) the
   * request gets interval "k", townId 34, selectedAgeOfBuilding "10", selectedNumberOfRoom "3" and
   * categoryId 16, with categoryLevel1 and quarterId null. A categoryId that is not a whole
   * number, such as "16a", becomes null through toIntOrNull.
   */
  fun setRequest(
    key: String?,
    ageOfBuilding: Int?,
    numberOfRooms: Int?,
    locationId: Int?,
    categoryId: String?,
    classifiedFrom: String?,
    usersId: Int?
  ) {
    val request = ClassifiedCountReportBySaleTypeRequest(
      interval = key,
      townId = locationId,
      categoryLevel1 = null,
      quarterId = null,
      selectedAgeOfBuilding = ageOfBuilding?.toString(),
      selectedNumberOfRoom = numberOfRooms?.toString(),
      categoryId = categoryId?.toIntOrNull()
    )
    requestLiveData.value = request
  }

  /**
   * Sets a request with the building age and room count given by name; like setRequest, it reloads
   * only once observeRequests was called.
   */
  fun loadClassifiedCountReport(
    interval: String?,
    townId: Int?,
    categoryLevel1: Int?,
    quarterId: Int?,
    selectedAgeOfBuilding: String?,
    selectedNumberOfRoom: String?,
    categoryId: Int?
  ) {
    // The arguments are passed by position, so their order must match the request constructor's
    // parameters.
    requestLiveData.value = ClassifiedCountReportBySaleTypeRequest(
      interval, townId, categoryLevel1, quarterId, selectedAgeOfBuilding, selectedNumberOfRoom, categoryId
    )
  }

  // Reloads the report each time a new request is set.
  fun observeRequests() {
    // A request set before this call is still delivered once reportLiveData has an active
    // observer, because a newly added source sends its current value. Calling this twice throws
    // IllegalArgumentException.
    reportLiveData.addSource(requestLiveData) { data ->
      handleRequest(this, data)
    }
  }
}
