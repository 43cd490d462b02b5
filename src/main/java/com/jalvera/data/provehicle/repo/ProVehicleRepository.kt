package com.jalvera.data.provehicle.repo

import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import kotlinx.coroutines.flow.Flow

/**
 * Every result is exposed as Flow<Any>, so callers must cast the emitted value to the type they
 * expect.
 */
interface ProVehicleRepository {
    fun getQueryResult(queryId: String): Flow<Any>
    fun saveVehicleIndex(request: VehicleIndexBasicInfoRequestModel): Flow<Any>
    fun getVehicleBasicInfo(superCode: String, year: Int): Flow<Any>
    /**
     * Nullable paging arguments map to query parameters that can be left out.
     */
    fun getHistoricQueries(lastDayPeriod: Int?, pageSize: Int?, pagingOffset: Int?): Flow<Any>
    fun getCities(): Flow<Any>
    fun getColors(superCode: String): Flow<Any>

    /**
     * Takes a nullable id, unlike getResultIdByClassifiedId below, which requires one.
     */
    fun getIndexByClassifiedId( classifiedId: Long? ): Flow<Any>

    fun getResultIdByClassifiedId(classifiedId: Long): Flow<Any>

    fun compareMarketAnalysisByCityWithPeriod(request: MarketAnalysisComparisonRequest): Flow<Any>
    
    fun getCountryMarketAnalysisComparison( request: CountryMarketAnalysisComparisonRequest ): Flow<Any>

    fun getMarketReportFilters(): Flow<Any>

    fun getCompetitorAnalysisSummary(request: CompetitorAnalysisSummaryRequest): Flow<Any>

    /**
     * Size and offset are passed through to the classifieds endpoint; block is a three-argument
     * function supplied by the caller.
     */
    fun getClassifiedsPage(categoryId: Long?, brandId: Long?, isLive: Boolean?, size: Int, offset: Int, block: Function3<Any?, Any?, Any?, Any?>): Flow<Any>

    fun getCategorySelectionNextStep(options: Map<String, String>): Flow<Any>

    fun getLandingPage(): Flow<Any>

    fun getCompetitorAnalysisReports(request: CompetitorAnalysisRequest): Flow<Any>

    fun updateCompetitorAnalysisFilter(request: CompetitorAnalysisRequest): Flow<Any>
}
