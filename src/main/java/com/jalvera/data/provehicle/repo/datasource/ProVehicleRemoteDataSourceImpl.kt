/*
 * Implements ProVehicleRemoteDataSource by delegating each method to the matching
 * ProVehicleApiService call. The only adaptation is renaming getMyClassifieds arguments to the
 * service's parameter names. Nothing is cached or retried, and no call catches exceptions, so
 * every service failure reaches the caller. For example, VehicleIndexClassifiedPaingSource catches
 * IOException and HttpException around getMyClassifieds.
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
import com.jalvera.data.provehicle.repo.ProVehicleApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

/**
 * One instance lives per ViewModel scope. It keeps no state besides apiService, so call order
 * between methods does not matter.
 */
@ViewModelScoped
internal class ProVehicleRemoteDataSourceImpl @Inject constructor(
    private val apiService: ProVehicleApiService
) : ProVehicleRemoteDataSource {
    /**
     * page is forwarded unchanged as offset. With pageSize 20, the paging source sends 0, 20, 40
     * and so on, never 0, 1, 2.
     */
    override suspend fun getMyClassifieds(
        categoryId: Long?,
        cityId: Long?,
        flag: Boolean?,
        pageSize: Int,
        page: Int
    ): VehicleIndexClassifiedsResponse {
        // Named arguments keep the nullable filters from being swapped by position; cityId and flag
        // carry the brand and live filters.
        return apiService.getMyClassifieds(
            categoryId = categoryId,
            brandId = cityId,
            isLive = flag,
            size = pageSize,
            offset = page
        )
    }

    /**
     * Null queryId is forwarded without a check or a default.
     */
    override suspend fun getQueryResult(queryId: String?): VehicleIndexResultResponse {
        return apiService.getQueryResult(queryId = queryId)
    }

    override suspend fun getMarketReportFilters(): CountryMarketAnalysisComparisonFilterResponse {
        return apiService.getMarketReportFilters()
    }

    override suspend fun getLandingPage(): VehicleIndexLandingPageResponse {
        return apiService.getLandingPage()
    }

    /**
     * Takes no arguments; the response carries whatever city list the service returns.
     */
    override suspend fun getCities(): VehicleCitiesResponse {
        return apiService.getCities()
    }

    override suspend fun getColors(categoryId: String): ColorsResponse {
        return apiService.getColors(categoryId)
    }

    /**
     * Positional call below: categoryId and level must stay in the service's parameter order.
     */
    override suspend fun getVehicleBasicInfo(
        categoryId: String,
        level: Int
    ): VehicleIndexBasicInfoResponse {
        return apiService.getVehicleBasicInfo(categoryId, level)
    }

    /**
     * The model is passed as-is; no field is filled in or validated here.
     */
    override suspend fun saveVehicleIndex(model: VehicleIndexBasicInfoRequestModel): VehicleCreateIndexResponse {
        return apiService.saveVehicleIndex(model)
    }

    override suspend fun getCompetitorAnalysisSummary(request: CompetitorAnalysisSummaryRequest): VehicleProCompetitorAnalysisSummaryResponse {
        return apiService.getCompetitorAnalysisSummary(request)
    }

    override suspend fun getCompetitorAnalysisReports(request: CompetitorAnalysisRequest): VehicleProCompetitorAnalysisReportsResponse {
        return apiService.getCompetitorAnalysisReports(request)
    }

    /**
     * classifiedId may be null and is forwarded without a check.
     */
    override suspend fun saveByClassifiedId(classifiedId: Long?): VehicleIndexQueryResponse {
        return apiService.saveByClassifiedId(classifiedId)
    }

    /**
     * Positional call: page, pageSize and status must match the order of the service's
     * getHistoricQueries parameters. Nulls are forwarded without defaults.
     */
    override suspend fun getHistoricQueries(
        page: Int?,
        pageSize: Int?,
        status: Int?
    ): VehicleIndexHistoryResponse {
        return apiService.getHistoricQueries(page, pageSize, status)
    }

    /**
     * Same request and response types as getCompetitorAnalysisReports, but routed to a distinct
     * service method.
     */
    override suspend fun updateCompetitorAnalysisFilter(request: CompetitorAnalysisRequest): VehicleProCompetitorAnalysisReportsResponse {
        return apiService.updateCompetitorAnalysisFilter(request)
    }

    /**
     * The map goes to the service unchanged, so callers must supply every key the step needs.
     */
    override suspend fun getCategorySelectionNextStep(requestBody: Map<String, String>): VehicleIndexCategorySelectionResponse {
        return apiService.getCategorySelectionNextStep(requestBody)
    }

    /**
     * The Long parameter named categoryId is forwarded unchanged to the service's
     * getResultIdByClassifiedId.
     */
    override suspend fun getResultIdByClassifiedId(categoryId: Long): VehicleIndexGetResultIdByClassifiedIdResponse {
        return apiService.getResultIdByClassifiedId(categoryId)
    }

    /**
     * The request object is forwarded unchanged for the city and period comparison.
     */
    override suspend fun compareMarketAnalysisByCityWithPeriod(request: MarketAnalysisComparisonRequest): MarketAnalysisComparisonResponse {
        return apiService.compareMarketAnalysisByCityWithPeriod(request)
    }

    /**
     * The request object is forwarded unchanged for the country-level comparison.
     */
    override suspend fun getCountryMarketAnalysisComparison(request: CountryMarketAnalysisComparisonRequest): CountryMarketAnalysisComparisonResponse {
        return apiService.getCountryMarketAnalysisComparison(request)
    }
}
