package com.jalvera.data.provehicle.repo.datasource

import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import com.jalvera.data.provehicle.remote.response.VehicleIndexClassifiedsResponse
import com.jalvera.data.provehicle.repo.ProVehicleApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

/**
 * One instance per ViewModel. Every method forwards its arguments unchanged to
 * ProVehicleApiService, with no mapping or error handling, so failures reach the caller as thrown
 * exceptions.
 */
@ViewModelScoped
internal class ProVehicleRemoteDataSourceImpl @Inject constructor(
    private val apiService: ProVehicleApiService
) : ProVehicleRemoteDataSource {
    override suspend fun getMyClassifieds(
        categoryId: Long?,
        cityId: Long?,
        flag: Boolean?,
        pageSize: Int,
        page: Int
    ): VehicleIndexClassifiedsResponse {
        // Named arguments keep the nullable filters from being swapped by position.
        return apiService.getMyClassifieds(
            categoryId = categoryId,
            cityId = cityId,
            flag = flag,
            pageSize = pageSize,
            page = page
        )
    }

    override suspend fun getQueryResult(queryId: String): Any {
        return apiService.getQueryResult(queryId = queryId)
    }

    override suspend fun getMarketReportFilters(): Any {
        return apiService.getMarketReportFilters()
    }

    override suspend fun getLandingPage(): Any {
        return apiService.getLandingPage()
    }

    override suspend fun getCities(): Any {
        return apiService.getCities()
    }

    override suspend fun getColors(categoryId: String): Any {
        return apiService.getColors(categoryId)
    }

    override suspend fun getVehicleBasicInfo(
        categoryId: String,
        level: Int
    ): Any {
        return apiService.getVehicleBasicInfo(categoryId, level)
    }

    override suspend fun saveVehicleIndex(model: VehicleIndexBasicInfoRequestModel): Any {
        return apiService.saveVehicleIndex(model)
    }

    override suspend fun getCompetitorAnalysisSummary(request: CompetitorAnalysisSummaryRequest): Any {
        return apiService.getCompetitorAnalysisSummary(request)
    }

    override suspend fun getCompetitorAnalysisReports(request: CompetitorAnalysisRequest): Any {
        return apiService.getCompetitorAnalysisReports(request)
    }

    override suspend fun saveByClassifiedId(classifiedId: Long?): Any {
        return apiService.saveByClassifiedId(classifiedId)
    }

    override suspend fun getHistoricQueries(
        page: Int?,
        pageSize: Int?,
        status: Int?
    ): Any {
        return apiService.getHistoricQueries(page, pageSize, status)
    }

    override suspend fun updateCompetitorAnalysisFilter(request: CompetitorAnalysisRequest): Any {
        return apiService.updateCompetitorAnalysisFilter(request)
    }

    override suspend fun getCategorySelectionNextStep(requestBody: Map<*, *>): Any {
        return apiService.getCategorySelectionNextStep(requestBody)
    }

    override suspend fun getResultIdByClassifiedId(categoryId: Long): Any {
        return apiService.getResultIdByClassifiedId(categoryId)
    }

    override suspend fun compareMarketAnalysisByCityWithPeriod(request: MarketAnalysisComparisonRequest): Any {
        return apiService.compareMarketAnalysisByCityWithPeriod(request)
    }

    override suspend fun getCountryMarketAnalysisComparison(request: CountryMarketAnalysisComparisonRequest): Any {
        return apiService.getCountryMarketAnalysisComparison(request)
    }
}
