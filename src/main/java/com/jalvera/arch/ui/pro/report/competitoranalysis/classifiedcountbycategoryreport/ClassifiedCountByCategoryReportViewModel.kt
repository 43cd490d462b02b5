/*
 * Loads a classified count report by category and the available location filter, and publishes
 * each result as a DataResource success or error in LiveData. setRequest stores a request in
 * requestLiveData. Once observeRequests has linked requestLiveData to reportLiveData, each new
 * request runs fetchReport, which passes the stored request to the use case and writes the
 * callback result into reportLiveData. applyFilter only logs the chosen filter, tagged with key,
 * which is a UUID made once per ViewModel instance.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.ClassifiedCountCategoryReportUseCase
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.report.count.request.ClassifiedCountCategoryRequest
import com.jalvera.model.report.count.response.ClassifiedCountCategoryReport
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ClassifiedCountByCategoryReportViewModel @Inject constructor(
  private val classifiedCountCategoryUseCase: ClassifiedCountCategoryReportUseCase,
  private val competitorAnalysisUseCase: CompetitorAnalysisUseCase,
  private val marketReportsUseCase: MarketReportUseCase
) : ViewModel() {

  val reportLiveData = MediatorLiveData<DataResource<ClassifiedCountCategoryReport>>()
  val locationFilterLiveData = MediatorLiveData<DataResource<AvailableLocationFilter>>()

  private val requestLiveData = MutableLiveData<ClassifiedCountCategoryRequest>()
  /**
   * Created on first read and then reused, so every filter event logged by this instance carries
   * the same track id.
   */
  private val lazyKey: Lazy<String> = lazy { fetchKey() }
  val key: String
    get() = lazyKey.value

  /**
   * fetchReport reads the request again from requestLiveData, which at dispatch time holds the
   * value just emitted.
   */
  private fun handleRequest(
    viewModel: ClassifiedCountByCategoryReportViewModel,
    request: ClassifiedCountCategoryRequest
  ) {
    viewModel.fetchReport()
  }

  private fun fetchKey(): String = Utilities.generateUuid()

  fun loadAvailableLocations() {
    competitorAnalysisUseCase.loadAvailableLocationFilter(object :
      CompetitorAnalysisUseCase.AvailableLocationFilterCallback {
      override fun onAvailableLocationFilterLoaded(filter: AvailableLocationFilter) {
        locationFilterLiveData.value = DataResource.success(
          filter
        )
      }

      override fun onError(error: Error?) {
        locationFilterLiveData.value = DataResource.forError(null, error)
      }

    })
  }

  /**
   * Precondition: setRequest must have run, because the stored request is asserted non-null and a
   * missing one throws NullPointerException. Results are written with setValue, so the use case
   * must call back on the main thread.
   */
  fun fetchReport() {
    classifiedCountCategoryUseCase.loadCategoryReport(requestLiveData.value!!,
      object :
        ClassifiedCountCategoryReportUseCase.ClassifiedCountCategoryReportCallback {

        override fun onCategoryReportLoaded(classifiedCountCategoryReport: ClassifiedCountCategoryReport) {
          reportLiveData.value = DataResource.success(classifiedCountCategoryReport)
        }

        override fun onError(error: Error?) {
          reportLiveData.value = DataResource.forError(null, error)
        }
      })
  }

  fun applyFilter(filterName: String, filterValue: String) {
    val request = ProAppReportFilterEdrRequest(
      uniqTrackId = key,
      filterName = filterName,
      filterValue = filterValue,
      pastSevenDays = false,
      reportName = "CompetitorAnalysisReport",
      subReportName = "CategoryReport"
    )
    marketReportsUseCase.logReportFilter(request)
  }

  /**
   * The key argument becomes the request's first field; it is not the key property used for
   * logging.
   */
  fun setRequest(key: String?, numberOfRooms: Int?, locationId: Int?) {
    val request = ClassifiedCountCategoryRequest(key, numberOfRooms, locationId)
    requestLiveData.value = request
  }

  // Reloads the report each time a new request is set.
  fun observeRequests() {
    // Call this once per instance, because a second call adds the same source with a new lambda,
    // which MediatorLiveData rejects with IllegalArgumentException. The source is only followed
    // while reportLiveData has an active observer.
    reportLiveData.addSource(requestLiveData) { request ->
      handleRequest(this, request)
    }
  }
}
