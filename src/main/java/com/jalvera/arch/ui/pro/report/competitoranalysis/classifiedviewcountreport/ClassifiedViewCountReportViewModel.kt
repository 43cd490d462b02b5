/*
 * Holds the state for the classified view count report screen: six filter LiveData fields, one
 * report LiveData and the current report request. Each load method passes an anonymous callback to
 * a use case, and that callback writes either a success or an error DataResource into the matching
 * LiveData. The report runs in a set order. observeRequest must first link requestData to
 * reportData. Each later setRequest then triggers loadClassifiedViewCountReport, which reads the
 * request back out of requestData. submitFilter logs every selected filter under one UUID, created
 * once for each ViewModel instance.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.ClassifiedViewCountReportUseCase
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.report.count.request.ClassifiedViewCountReportRequest
import com.jalvera.model.report.count.response.ClassifiedViewCountReport
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ClassifiedViewCountReportViewModel @Inject constructor(
    private val classifiedViewCountReportUseCase: ClassifiedViewCountReportUseCase,
    private val competitorAnalysisUseCase: CompetitorAnalysisUseCase,
    private val marketReportsUseCase: MarketReportUseCase
) : ViewModel() {

    /**
     * No sources are ever added to these six fields, so they behave as plain mutable LiveData, and
     * only the matching load method's callbacks write each one. The callbacks assign through
     * value, which LiveData only allows on the main thread.
     */
    val categoryFilterData = MediatorLiveData<DataResource<CategoryFilter>>()
    val numberOfRoomsFilterData = MediatorLiveData<DataResource<NumberOfRoomsFilter>>()
    val ageOfBuildingFilterData = MediatorLiveData<DataResource<AgeOfBuildingFilter>>()
    val classifiedFromFilterData = MediatorLiveData<DataResource<ClassifiedFromFilter>>()
    val availableUsersFilterData = MediatorLiveData<DataResource<AvailableUsersFilter>>()
    val availableLocationFilterData = MediatorLiveData<DataResource<AvailableLocationFilter>>()

    /**
     * Kept private and exposed through getReportData. Only the callbacks in
     * loadClassifiedViewCountReport write it.
     */
    private val reportData = MediatorLiveData<DataResource<ClassifiedViewCountReport>>()
    /**
     * Holds the latest request built by setRequest. loadClassifiedViewCountReport reads it with
     * !!, so it must be set before any report load.
     */
    private val requestData = MutableLiveData<ClassifiedViewCountReportRequest>()

    fun getReportData(): MediatorLiveData<DataResource<ClassifiedViewCountReport>> = reportData

    /**
     * report isteğinin başlamasını gözlemler
     */
    fun observeRequest() {
        // MediatorLiveData runs this lambda only while reportData has an active observer, so a
        // request set while nobody observes the report sends nothing until observation resumes.
        // Call this once: adding the same source a second time with a new lambda makes
        // MediatorLiveData throw.
        reportData.addSource(requestData) {
            // The emitted value is ignored here because the load reads requestData.value directly,
            // which holds the same request.
            loadClassifiedViewCountReport()
        }
    }

    /**
     * report isteğini gönderir
     */
    fun setRequest(
        classifiedId: String?,
        minPrice: Int?,
        maxPrice: Int?,
        minArea: Int?,
        maxArea: Int?,
        numberOfRooms: Int?,
        categoryId: String?,
        saleType: String?,
        classifiedFrom: String?,
        pageSize: Int?,
        pageNumber: Int?
    ) {
        // The arguments are passed by position, so their order must match the constructor of
        // ClassifiedViewCountReportRequest. Any of them may be null.
        val request = ClassifiedViewCountReportRequest(
            classifiedId,
            minPrice,
            maxPrice,
            minArea,
            maxArea,
            numberOfRooms,
            categoryId,
            saleType,
            classifiedFrom,
            pageSize,
            pageNumber
        )

        // Every assignment starts a new load through the source added in observeRequest, even when
        // the request equals the last one. For example, setting the same page twice sends two
        // report calls.
        requestData.value = request
    }

    /**
     * Kategori için kullanıcıların görüntüleyebileceği filtreleri yükler
     */
    fun loadCategoryFilter(categoryId: String?, saleType: String?) {
        // A null categoryId throws NullPointerException here, before the use case is called.
        // saleType may stay null.
        competitorAnalysisUseCase.loadCategoryFilter(categoryId!!, saleType, object :
            CompetitorAnalysisUseCase.CategoryFilterCallback {
            override fun onCategoryFilterLoaded(filter: CategoryFilter) {
                categoryFilterData.value = DataResource.success(filter)
            }

            override fun onError(e: Error) {
                // An error result carries no data, only the Error.
                categoryFilterData.value = DataResource.forError(null, e)
            }
        })
    }

    /**
     * Oda sayısı için kullanıcıların görüntüleyebileceği filtreleri yükler.
     */
    fun loadNumberOfRoomsFilter(categoryId: String?, saleType: String?, classifiedFrom: String?) {
        // Both categoryId and classifiedFrom must be non-null, or the !! throws before the request
        // starts. The next three load methods have the same rule.
        competitorAnalysisUseCase.loadNumberOfRoomsFilter(categoryId!!, saleType, classifiedFrom!!, object :
            CompetitorAnalysisUseCase.NumberOfRoomsFilterCallback {
            override fun onNumberOfRoomsFilterLoaded(filter: NumberOfRoomsFilter) {
                numberOfRoomsFilterData.value = DataResource.success(filter)
            }

            override fun onError(e: Error) {
                numberOfRoomsFilterData.value = DataResource.forError(null, e)
            }
        })
    }

    /**
     * Bina yaşı için kullanıcıların görüntüleyebileceği filtreleri yükler.
     */
    fun loadAgeOfBuildingFilter(categoryId: String?, saleType: String?, classifiedFrom: String?) {
        competitorAnalysisUseCase.loadAgeOfBuildingFilter(categoryId!!, saleType, classifiedFrom!!, object :
            CompetitorAnalysisUseCase.AgeOfBuildingFilterCallback {
            override fun onAgeOfBuildingFilterLoaded(filter: AgeOfBuildingFilter) {
                ageOfBuildingFilterData.value = DataResource.success(filter)
            }

            override fun onError(e: Error) {
                ageOfBuildingFilterData.value = DataResource.forError(null, e)
            }
        })
    }

    /**
     * İlanıyı veren için kullanıcıların görüntüleyebileceği filtreleri yükler.
     */
    fun loadClassifiedFromFilter(categoryId: String?, saleType: String?, classifiedFrom: String?) {
        competitorAnalysisUseCase.loadClassifiedFromFilter(categoryId!!, saleType, classifiedFrom!!, object :
            CompetitorAnalysisUseCase.ClassifiedFromFilterCallback {
            override fun onClassifiedFromFilterLoaded(filter: ClassifiedFromFilter) {
                classifiedFromFilterData.value = DataResource.success(filter)
            }

            override fun onError(e: Error) {
                classifiedFromFilterData.value = DataResource.forError(null, e)
            }
        })
    }

    /**
     * Musterinin sahip olduğu tüm kullanıcılar için filtreleri yükler.
     */
    fun loadAvailableUsersFilter(categoryId: String?, saleType: String?, classifiedFrom: String?) {
        competitorAnalysisUseCase.loadAvailableUsersFilter(categoryId!!, saleType, classifiedFrom!!, object :
            CompetitorAnalysisUseCase.AvailableUsersFilterCallback {
            override fun onAvailableUsersFilterLoaded(filter: AvailableUsersFilter) {
                availableUsersFilterData.value = DataResource.success(filter)
            }

            override fun onError(e: Error) {
                availableUsersFilterData.value = DataResource.forError(null, e)
            }
        })
    }

    /**
     * Kullanılabilir konum filtrelerini yükler.
     */
    fun loadAvailableLocationFilter() {
        // This callback's onError takes a nullable Error, and that value passes unchanged into
        // forError.
        competitorAnalysisUseCase.loadAvailableLocationFilter(object :CompetitorAnalysisUseCase.AvailableLocationFilterCallback{
            override fun onAvailableLocationFilterLoaded(filter: AvailableLocationFilter) {
                availableLocationFilterData.value = DataResource.success(filter)
            }

            override fun onError(e: Error?) {
                availableLocationFilterData.value = DataResource.forError(null, e)
            }
        })
    }

    /**
     * This is public, so calling it directly reloads the report with the last request without
     * going through requestData. It still throws if setRequest has never run.
     */
    fun loadClassifiedViewCountReport() {
        classifiedViewCountReportUseCase.loadViewCountReport(
            requestData.value!!,
            object : ClassifiedViewCountReportUseCase.ClassifiedViewCountReportCallback {
                override fun onViewCountReportLoaded(report: ClassifiedViewCountReport) {
                    reportData.value = DataResource.success(report)
                }

                override fun onError(e: Error) {
                    reportData.value = DataResource.forError(null, e)
                }
            })
    }

    /**
     * Generated lazily on first use and then reused. Every submitFilter call from this ViewModel
     * therefore sends the same id, so two filter picks on one screen visit are logged under one
     * UUID.
     */
    val utilitiesValue: String by lazy {
        Utilities.generateUuid()
    }

    /**
     * Seçilen filtreyi rapor filtre kaydı olarak gönderir.
     */
    fun submitFilter(filterName: String, filterValue: String) {
        // Only filterName and filterValue vary between calls. The false flag and the two report
        // name strings are fixed for every log from this screen.
        val request = ProAppReportFilterEdrRequest(
            utilitiesValue,
            filterName,
            filterValue,
            false,
            "CompetitorAnalysisReport",
            "ClassifiedViewReport"
        )
        marketReportsUseCase.logReportFilter(request)
    }
}
