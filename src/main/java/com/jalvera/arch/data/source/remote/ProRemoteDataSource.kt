/*
 * Implements ProDataSource by turning each call into one request on ApiServices, or on NewService
 * for getSummary, and handing the result to the caller. Every callback method builds a fresh Call,
 * wraps the BaseCallback in ApiCallback and enqueues it. Each such method therefore returns at
 * once, and the outcome arrives later through that callback. downloadFile skips the wrapper, and
 * getSummary suspends and returns the result directly. No state is kept between calls, so apart
 * from the two shared services the methods are independent and may be called in any order.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.api.NewService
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
import com.jalvera.model.base.client.response.ForceUpdateResponse
import retrofit2.Callback

/**
 * apiServices serves every callback-based method; newApiService is used only by getSummary.
 */
class ProRemoteDataSource(
    private val apiServices: ApiServices,
    private val newApiService: NewService
) : ProDataSource {

    /**
     * cityId goes to getCityTowns. fetchTownData and fetchCountryData follow the same pattern with
     * getTownDistricts and getCountryCities.
     */
    override fun fetchCityData(cityId: String, callback: BaseCallback<*>) {
        apiServices.getCityTowns(cityId).enqueue(ApiCallback(callback))
    }

    /**
     * complexId is passed unchanged to getClassifiedImages. fetchLongRecord below sends the same
     * kind of id to getQuarterApartmentComplexes.
     */
    override fun fetchTimedRecord(complexId: Long, callback: BaseCallback<*>) {
        apiServices.getClassifiedImages(complexId).enqueue(
            ApiCallback(callback)
        )
    }

    override fun fetchLongRecord(complexId: Long, callback: BaseCallback<*>) {
        apiServices.getQuarterApartmentComplexes(complexId).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * Shares its request type with sendProAppUsageEvent but posts to postMyOfficeReportEdr instead
     * of postVehicleReportEdr.
     */
    override fun sendProAppUsageRecord(
        proAppReportUsageEdrRequest: ProAppReportUsageEdrRequest,
        callback: BaseCallback<*>
    ) {
        apiServices.postMyOfficeReportEdr(
            proAppReportUsageEdrRequest
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * quarterId is sent to getQuarterBoundary as given.
     */
    override fun fetchQuarterData(quarterId: String, callback: BaseCallback<*>) {
        apiServices.getQuarterBoundary(quarterId).enqueue(
            ApiCallback(callback)
        )
    }

    override fun fetchDemandList(param: DemandListRequest, callback: BaseCallback<*>) {
        apiServices.postDemandSearch(param).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * The buyer build parameters go to getFindUnavailablePages; createBuyerBuildReport sends the
     * same type to postCreateBuyerReport.
     */
    override fun fetchBuyerBuildResult(
        parameters: BuyerBuildParameters,
        callback: BaseCallback<*>
    ) {
        apiServices.getFindUnavailablePages(
            parameters
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * fetchFeatureList and fetchDashboardData take no input. They call the seller and the buyer
     * persuasion store description endpoints respectively.
     */
    override fun fetchFeatureList(callback: BaseCallback<*>) {
        apiServices.getSellerPersuasionStoreDescription().enqueue(
            ApiCallback(callback)
        )
    }

    override fun fetchProjectSummary(
        param: ProjectSummaryRequest,
        callback: BaseCallback<*>
    ) {
        apiServices.postProjectSummarySearch(
            param
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * fetchUserDetailReport posts to postStoreUserReportDetail, and fetchUserReport posts to
     * postStoreUserReportMobile. Both pass the params object through unchanged.
     */
    override fun fetchUserDetailReport(param: ReportUserDetailParams, callback: BaseCallback<*>) {
        apiServices.postStoreUserReportDetail(
            param
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * Returns whatever getWidgetSummary returns, null included. Nothing here catches, so any
     * exception it throws reaches the caller instead of a callback.
     */
    override suspend fun getSummary(param: RequestParam?) =
        newApiService.getWidgetSummary(param)


    override fun fetchDashboardData(callback: BaseCallback<*>) {
        apiServices.getBuyerPersuasionStoreDescription().enqueue(ApiCallback(callback))
    }

    override fun fetchTownData(townId: String, callback: BaseCallback<*>) {
        apiServices.getTownDistricts(townId).enqueue(
            ApiCallback(callback)
        )
    }

    override fun fetchProjectData(projectId: String, callback: BaseCallback<*>) {
        apiServices.getProjectWidgetReport(
            projectId
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * fetchReportDetail uses getSellerReport and fetchReportStatus uses getBuyerReport, each with
     * the report id as given.
     */
    override fun fetchReportDetail(reportId: String, callback: BaseCallback<*>) {
        apiServices.getSellerReport(
            reportId
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * analysisId and categoryId are Int ids sent to the seller persuasion attributes and
     * categories endpoints.
     */
    override fun fetchAnalysisById(analysisId: Int, callback: BaseCallback<*>) {
        apiServices.getSellerPersuasionAttributes(analysisId).enqueue(ApiCallback(callback))
    }

    /**
     * Takes no input and calls getAvailableZones.
     */
    override fun fetchMarketOverview(callback: BaseCallback<*>) {
        apiServices.getAvailableZones().enqueue(ApiCallback(callback))
    }

    override fun fetchMarketReport(marketReportRequest: MarketReportRequest, callback: BaseCallback<*>) {
        apiServices.postUnifiedMarketReport(marketReportRequest).enqueue(ApiCallback(callback))
    }

    override fun fetchCategoryById(categoryId: Int, callback: BaseCallback<*>) {
        apiServices.getSellerPersuasionCategories(categoryId).enqueue(ApiCallback(callback))
    }

    override fun fetchCountryData(countryId: String, callback: BaseCallback<*>) {
        apiServices.getCountryCities(countryId).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * classifiedId goes unchanged to getPhoneCallRequestDetail.
     */
    override fun fetchClassifiedDetail(classifiedId: Long, callback: BaseCallback<*>) {
        apiServices.getPhoneCallRequestDetail(classifiedId).enqueue(ApiCallback(callback))
    }

    /**
     * The CreatedReportRequest goes unchanged to postCreatedReportsSearch.
     */
    override fun createReport(parameters: CreatedReportRequest, callback: BaseCallback<*>) {
        apiServices.postCreatedReportsSearch(parameters).enqueue(ApiCallback(callback))
    }

    override fun fetchReportStatus(reportId: String, callback: BaseCallback<*>) {
        apiServices.getBuyerReport(reportId).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * The callback is enqueued directly, without an ApiCallback wrapper. Success and failure
     * arrive as raw retrofit callbacks, and url is passed straight to getForceUpdateInfo.
     */
    override fun downloadFile(url: String, callback: Callback<*>) {
        apiServices.getForceUpdateInfo(url).enqueue(callback as Callback<ArrayList<ForceUpdateResponse>>)
    }

    override fun fetchReportList(callback: BaseCallback<*>) {
        apiServices.getReportUsages().enqueue(ApiCallback(callback))
    }

    override fun fetchUserReport(param: ReportUserRequestParams, callback: BaseCallback<*>) {
        apiServices.postStoreUserReportMobile(
            param
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * The filter event request is posted unchanged to postProAppReportFilterEdr.
     */
    override fun submitProAppReportFilter(proAppReportFilterEdrRequest: ProAppReportFilterEdrRequest, callback: BaseCallback<*>) {
        apiServices.postProAppReportFilterEdr(proAppReportFilterEdrRequest).enqueue(ApiCallback(callback))
    }

    override fun createBuyerBuildReport(
        parameters: BuyerBuildParameters,
        callback: BaseCallback<*>
    ) {
        apiServices.postCreateBuyerReport(
            parameters
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * uuid and parameters go together to postUpdateBuyerReport; updateSellerBuild below does the
     * same with postUpdateSellerReport.
     */
    override fun updateBuyerBuild(
        uuid: String,
        parameters: BuyerBuildParameters,
        callback: BaseCallback<*>
    ) {
        apiServices.postUpdateBuyerReport(
            uuid, parameters
        ).enqueue(
            ApiCallback(callback)
        )
    }

    override fun updateSellerBuild(
        uuid: String,
        param: SellerBuildParameters,
        callback: BaseCallback<*>
    ) {
        apiServices.postUpdateSellerReport(
            uuid, param
        ).enqueue(
            ApiCallback(callback)
        )
    }

    override fun sendProAppUsageEvent(
        proAppReportUsageEdrRequest: ProAppReportUsageEdrRequest,
        callback: BaseCallback<*>
    ) {
        apiServices.postVehicleReportEdr(
            proAppReportUsageEdrRequest
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * Only sorting is transformed, into its requestParam. page, pageSize and the nullable name,
     * type and boundary filters go through as given. For example, page 2, pageSize 20 and a null
     * boundary are passed to getRealEstateReportAvailableClassifieds as 2, 20 and null.
     */
    override fun fetchFilteredClassifieds(
        page: Int,
        pageSize: Int,
        sorting: ClassifiedSortingType,
        name: String?,
        type: RealEstateFilterType?,
        boundary: String?,
        callback: BaseCallback<*>
    ) {
        apiServices.getRealEstateReportAvailableClassifieds(
            page,
            pageSize,
            sorting.requestParam,
            name,
            type,
            boundary
        ).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * The seller parameters go to postSellerUnavailablePages; submitSellerBuild sends the same
     * type to postCreateSellerReport.
     */
    override fun fetchSellerBuildResult(param: SellerBuildParameters, callback: BaseCallback<*>) {
        apiServices.postSellerUnavailablePages(
            param
        ).enqueue(
            ApiCallback(callback)
        )
    }

    override fun submitSellerBuild(
        param: SellerBuildParameters,
        callback: BaseCallback<*>
    ) {
        apiServices.postCreateSellerReport(
            param
        ).enqueue(

            ApiCallback(callback)
        )
    }

    /**
     * The academy event request is posted unchanged to postJalveraAcademyEdr.
     */
    override fun sendAcademyEvent(request: JalveraAcademyEdrRequest, callback: BaseCallback<*>) {
        apiServices.postJalveraAcademyEdr(request).enqueue(ApiCallback(callback))
    }

    /**
     * The nested ClientManagementEdr.Request is sent as given to postClientManagementEdr.
     */
    override fun sendClientManagementEvent(
        request: ClientManagementEdr.Request,
        callback: BaseCallback<*>
    ) {
        apiServices.postClientManagementEdr(request).enqueue(
            ApiCallback(callback)
        )
    }

    /**
     * storeId, bannerId and actionId are passed to postCorporateInformationBannerEdr in that
     * order. All three are String, so the compiler would not catch arguments swapped at the call
     * site.
     */
    override fun storeBannerEventAnalysis(
        storeId: String,
        bannerId: String,
        actionId: String,
        callback: BaseCallback<*>
    ) {
        apiServices.postCorporateInformationBannerEdr(storeId, bannerId, actionId).enqueue(
            ApiCallback(callback)
        )
    }
}
