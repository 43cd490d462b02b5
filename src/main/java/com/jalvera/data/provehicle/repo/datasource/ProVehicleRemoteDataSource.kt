package com.jalvera.data.provehicle.repo.datasource

import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import com.jalvera.data.provehicle.remote.response.VehicleIndexClassifiedsResponse

/**
 * Most calls return Any, so callers get no response type from this contract.
 */
interface ProVehicleRemoteDataSource {
    /**
     * page and pageSize are passed through as given. The paging source steps page by pageSize.
     */
    suspend fun getMyClassifieds(
        categoryId: Long?,
        cityId: Long?,
        flag: Boolean?,
        pageSize: Int,
        page: Int
    ): VehicleIndexClassifiedsResponse

    suspend fun getQueryResult(queryId: String): Any

    suspend fun getMarketReportFilters(): Any

    suspend fun getLandingPage(): Any

    suspend fun getCities(): Any

    suspend fun getColors(categoryId: String): Any

    suspend fun getVehicleBasicInfo(
        categoryId: String,
        level: Int
    ): Any

    suspend fun saveVehicleIndex(model: VehicleIndexBasicInfoRequestModel): Any

    suspend fun getCompetitorAnalysisSummary(request: CompetitorAnalysisSummaryRequest): Any
    suspend fun getCompetitorAnalysisReports(request: CompetitorAnalysisRequest): Any
    suspend fun saveByClassifiedId(classifiedId: Long?): Any
    /**
     * All three arguments are nullable and forwarded as they are.
     */
    suspend fun getHistoricQueries(
        page: Int?,
        pageSize: Int?,
        status: Int?,
    ): Any

    suspend fun updateCompetitorAnalysisFilter(request: CompetitorAnalysisRequest): Any
    suspend fun getCategorySelectionNextStep(requestBody: Map<*, *>): Any
    /**
     * Despite the method name, the argument is named categoryId.
     */
    suspend fun getResultIdByClassifiedId(categoryId: Long): Any

    suspend fun compareMarketAnalysisByCityWithPeriod(request: MarketAnalysisComparisonRequest): Any
    suspend fun getCountryMarketAnalysisComparison(request: CountryMarketAnalysisComparisonRequest): Any
}
