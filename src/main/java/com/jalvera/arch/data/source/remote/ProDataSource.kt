/*
 * Declares the report, lookup and analytics-event operations that ProRemoteDataSource fulfils
 * against the server. All but two methods return nothing and hand their result to a BaseCallback.
 * getSummary is a suspend function that returns its value directly, and downloadFile takes a plain
 * retrofit Callback instead of a BaseCallback.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.model.report.ReportUserDetailParams
import com.jalvera.model.classifieds.entity.ClassifiedSortingType
import com.jalvera.model.demand.DemandListRequest
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.request.JalveraAcademyEdrRequest
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.persuasions.buyer.request.CreatedReportRequest
import com.jalvera.model.report.persuasions.buyer.request.RealEstateFilterType
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.store.market.request.MarketReportRequest
import com.jalvera.model.report.store.user.request.ReportUserRequestParams
import com.jalvera.model.report.widgets.request.RequestParam
import com.jalvera.model.report.widgets.response.ProjectSummaryRequest
import com.jalvera.model.report.widgets.response.Summary
import retrofit2.Callback
import retrofit2.http.Body

interface ProDataSource {
    fun fetchQuarterData(quarterId: String, callback: BaseCallback<*>)

    fun fetchBuyerBuildResult(parameters: BuyerBuildParameters, callback: BaseCallback<*>)

    fun fetchProjectSummary(param: ProjectSummaryRequest, callback: BaseCallback<*>)

    /**
     * param and the returned Summary may both be null. Callers must run this from a coroutine or
     * another suspend function.
     */
    suspend fun getSummary(@Body param: RequestParam?): Summary?

    fun fetchDashboardData(callback: BaseCallback<*>)

    fun fetchSellerBuildResult(param: SellerBuildParameters, callback: BaseCallback<*>)

    fun fetchCityData(cityId: String, callback: BaseCallback<*>)

    fun fetchMarketOverview(callback: BaseCallback<*>)

    fun fetchMarketReport(marketReportRequest: MarketReportRequest, callback: BaseCallback<*>)

    fun fetchProjectData(projectId: String, callback: BaseCallback<*>)

    fun fetchTownData(townId: String, callback: BaseCallback<*>)

    fun fetchCountryData(countryId: String, callback: BaseCallback<*>)

    fun fetchFeatureList(callback: BaseCallback<*>)

    /**
     * analysisId and categoryId are Int, while the other ids in this interface are String or Long.
     */
    fun fetchAnalysisById(analysisId: Int, callback: BaseCallback<*>)

    fun fetchCategoryById(categoryId: Int, callback: BaseCallback<*>)

    fun fetchReportList(callback: BaseCallback<*>)

    fun fetchReportStatus(reportId: String, callback: BaseCallback<*>)

    fun submitProAppReportFilter(proAppReportFilterEdrRequest: ProAppReportFilterEdrRequest, callback: BaseCallback<*>)

    /**
     * sendProAppUsageEvent and sendProAppUsageRecord take the same ProAppReportUsageEdrRequest. In
     * ProRemoteDataSource they go to different endpoints, postVehicleReportEdr and
     * postMyOfficeReportEdr, so they are not interchangeable.
     */
    fun sendProAppUsageEvent(proAppReportUsageEdrRequest: ProAppReportUsageEdrRequest, callback: BaseCallback<*>)

    /**
     * In ProRemoteDataSource, page and pageSize are passed as given and sorting is turned into its
     * requestParam. Each of the three nullable filters, name, type and boundary, may be null.
     */
    fun fetchFilteredClassifieds(
        page: Int,
        pageSize: Int,
        sorting: ClassifiedSortingType,
        name: String?,
        type: RealEstateFilterType?,
        boundary: String?,
        callback: BaseCallback<*>
    )

    /**
     * updateBuyerBuild and updateSellerBuild pair a uuid with the build parameters.
     * createBuyerBuildReport and submitSellerBuild send parameters without one.
     */
    fun updateBuyerBuild(
        uuid: String,
        parameters: BuyerBuildParameters,
        callback: BaseCallback<*>
    )

    fun updateSellerBuild(
        uuid: String,
        param: SellerBuildParameters,
        callback: BaseCallback<*>
    )

    fun createBuyerBuildReport(parameters: BuyerBuildParameters, callback: BaseCallback<*>)

    /**
     * complexId is a Long in both fetchLongRecord and fetchTimedRecord. ProRemoteDataSource passes
     * it unchanged to getQuarterApartmentComplexes and getClassifiedImages respectively.
     */
    fun fetchLongRecord(complexId: Long, callback: BaseCallback<*>)

    fun storeBannerEventAnalysis(storeId: String, bannerId: String, actionId: String, callback: BaseCallback<*>)

    fun fetchTimedRecord(complexId: Long, callback: BaseCallback<*>)

    fun createReport(parameters: CreatedReportRequest,  callback: BaseCallback<*>)

    fun fetchReportDetail(reportId: String,  callback: BaseCallback<*>)

    fun submitSellerBuild(param: SellerBuildParameters, callback: BaseCallback<*>)

    fun fetchUserReport(param: ReportUserRequestParams, callback: BaseCallback<*>)

    fun fetchUserDetailReport(param: ReportUserDetailParams, callback: BaseCallback<*>)

    fun fetchClassifiedDetail(classifiedId: Long, callback: BaseCallback<*>)

    /**
     * This is the only method that takes a raw retrofit Callback. ProRemoteDataSource casts it to
     * a callback for a list of ForceUpdateResponse and enqueues it without an ApiCallback wrapper.
     */
    fun downloadFile(url: String, callback: Callback<*>)

    fun fetchDemandList(param: DemandListRequest, callback: BaseCallback<*>)

    fun sendClientManagementEvent(request: ClientManagementEdr.Request, callback: BaseCallback<*>)

    fun sendAcademyEvent(request: JalveraAcademyEdrRequest, callback: BaseCallback<*>)

    fun sendProAppUsageRecord(proAppReportUsageEdrRequest: ProAppReportUsageEdrRequest, callback: BaseCallback<*>)
}
