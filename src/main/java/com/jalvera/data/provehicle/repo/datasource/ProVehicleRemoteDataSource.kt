/*
 * Declares the remote calls behind the vehicle index and pro analytics screens. These cover
 * listing the user's classifieds, creating index queries and reading their results and history,
 * category and basic info steps, competitor analysis, and city and country market comparisons.
 * VehicleIndexClassifiedPaingSource calls getMyClassifieds once per page load, passing an item
 * offset as page.
 */
package com.jalvera.data.provehicle.repo.datasource

import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import com.jalvera.data.provehicle.remote.response.ColorsResponse
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonFilterResponse
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonResponse
import com.jalvera.data.provehicle.remote.response.MarketAnalysisComparisonResponse
import com.jalvera.data.provehicle.remote.response.VehicleCitiesResponse
import com.jalvera.data.provehicle.remote.response.VehicleCreateIndexResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexBasicInfoResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexCategorySelectionResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexGetResultIdByClassifiedIdResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexLandingPageResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexQueryResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisSummaryResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexClassifiedsResponse

/**
 * Thin wrappers over ProVehicleApiService; each call returns the decoded response or throws.
 */
interface ProVehicleRemoteDataSource {
    /**
     * page is sent to the service as an item offset, not a page number, so callers step it by
     * pageSize.
     */
    suspend fun getMyClassifieds(
        categoryId: Long?,
        cityId: Long?,
        flag: Boolean?,
        pageSize: Int,
        page: Int
    ): VehicleIndexClassifiedsResponse

    /**
     * queryId may be null; nothing here checks it before the request.
     */
    suspend fun getQueryResult(queryId: String?): VehicleIndexResultResponse

    suspend fun getMarketReportFilters(): CountryMarketAnalysisComparisonFilterResponse

    suspend fun getLandingPage(): VehicleIndexLandingPageResponse

    suspend fun getCities(): VehicleCitiesResponse

    /**
     * categoryId is a String here, while getMyClassifieds and getResultIdByClassifiedId take Long
     * ids.
     */
    suspend fun getColors(categoryId: String): ColorsResponse

    /**
     * categoryId and level are forwarded together in that order.
     */
    suspend fun getVehicleBasicInfo(
        categoryId: String,
        level: Int
    ): VehicleIndexBasicInfoResponse

    /**
     * Sends the filled-in basic info model and returns the creation response.
     */
    suspend fun saveVehicleIndex(model: VehicleIndexBasicInfoRequestModel): VehicleCreateIndexResponse

    /**
     * Takes its own summary request type, separate from the CompetitorAnalysisRequest used by the
     * report calls.
     */
    suspend fun getCompetitorAnalysisSummary(request: CompetitorAnalysisSummaryRequest): VehicleProCompetitorAnalysisSummaryResponse
    suspend fun getCompetitorAnalysisReports(request: CompetitorAnalysisRequest): VehicleProCompetitorAnalysisReportsResponse
    /**
     * classifiedId may be null and is forwarded without a check.
     */
    suspend fun saveByClassifiedId(classifiedId: Long?): VehicleIndexQueryResponse
    /**
     * All three paging and status arguments are nullable and forwarded in this order.
     */
    suspend fun getHistoricQueries(
        page: Int?,
        pageSize: Int?,
        status: Int?,
    ): VehicleIndexHistoryResponse

    /**
     * Shares the request and response types of getCompetitorAnalysisReports but is a separate
     * service call.
     */
    suspend fun updateCompetitorAnalysisFilter(request: CompetitorAnalysisRequest): VehicleProCompetitorAnalysisReportsResponse
    /**
     * The map is sent unchanged as the request body; no keys are added or validated.
     */
    suspend fun getCategorySelectionNextStep(requestBody: Map<String, String>): VehicleIndexCategorySelectionResponse
    suspend fun getResultIdByClassifiedId(categoryId: Long): VehicleIndexGetResultIdByClassifiedIdResponse

    /**
     * Compares market analysis by city over a period described in the request.
     */
    suspend fun compareMarketAnalysisByCityWithPeriod(request: MarketAnalysisComparisonRequest): MarketAnalysisComparisonResponse
    /**
     * The country-level comparison pairs with getMarketReportFilters, which returns that
     * comparison's filter response type.
     */
    suspend fun getCountryMarketAnalysisComparison(request: CountryMarketAnalysisComparisonRequest): CountryMarketAnalysisComparisonResponse
}
