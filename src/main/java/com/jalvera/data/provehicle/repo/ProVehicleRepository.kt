/*
 * Defines the repository contract that wraps the vehicle index and pro report endpoints in flows,
 * plus one paged classifieds stream. Most signatures mirror ProVehicleApiService with the same
 * request and response types. Two return types differ from the service's: cities come back as a
 * type from the mapper package, and classifieds as PagingData of mapped items.
 */
package com.jalvera.data.provehicle.repo

import androidx.paging.PagingData
import com.jalvera.data.provehicle.mapper.ClassifiedsItemDomainMapper
import com.jalvera.data.provehicle.mapper.VehicleCitiesResponseDomain
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import com.jalvera.data.provehicle.remote.response.ClassifiedFilterItem
import com.jalvera.data.provehicle.remote.response.ColorsResponse
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonFilterResponse
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonResponse
import com.jalvera.data.provehicle.remote.response.MarketAnalysisComparisonResponse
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
import kotlinx.coroutines.flow.Flow

/**
 * Vehicle index and pro report data; each flow emits the one response of its call.
 */
interface ProVehicleRepository {
    fun getQueryResult(queryId: String?): Flow<VehicleIndexResultResponse>
    fun saveVehicleIndex(request: VehicleIndexBasicInfoRequestModel): Flow<VehicleCreateIndexResponse>
    fun getVehicleBasicInfo(superCode: String, year: Int): Flow<VehicleIndexBasicInfoResponse>
    /**
     * All three arguments are nullable, matching the service, where a null argument is left out of
     * the query.
     */
    fun getHistoricQueries(lastDayPeriod: Int?, pageSize: Int?, pagingOffset: Int?): Flow<VehicleIndexHistoryResponse>
    /**
     * Returns VehicleCitiesResponseDomain, not the service's VehicleCitiesResponse, so callers get
     * a type from the mapper package.
     */
    fun getCities(): Flow<VehicleCitiesResponseDomain>
    fun getColors(superCode: String): Flow<ColorsResponse>

    /**
     * The name differs from the service's, but the Long? argument and VehicleIndexQueryResponse
     * result match saveByClassifiedId there.
     */
    fun getIndexByClassifiedId(classifiedId: Long?): Flow<VehicleIndexQueryResponse>

    /**
     * Takes a non-null Long, while the service method of the same name accepts Long?.
     */
    fun getResultIdByClassifiedId(classifiedId: Long): Flow<VehicleIndexGetResultIdByClassifiedIdResponse>

    fun compareMarketAnalysisByCityWithPeriod(request: MarketAnalysisComparisonRequest): Flow<MarketAnalysisComparisonResponse>

    fun getCountryMarketAnalysisComparison(request: CountryMarketAnalysisComparisonRequest): Flow<CountryMarketAnalysisComparisonResponse>

    /**
     * Takes no input and returns the filter response type named after the country comparison call
     * above.
     */
    fun getMarketReportFilters(): Flow<CountryMarketAnalysisComparisonFilterResponse>

    fun getCompetitorAnalysisSummary(request: CompetitorAnalysisSummaryRequest): Flow<VehicleProCompetitorAnalysisSummaryResponse>

    /**
     * Size and offset are passed through to the classifieds endpoint; block receives the brand and
     * category filters of each page and whether the first page was empty.
     */
    fun getClassifiedsPage(
        categoryId: Long?,
        brandId: Long?,
        isLive: Boolean?,
        size: Int,
        offset: Int,
        block: (List<ClassifiedFilterItem>?, List<ClassifiedFilterItem>?, Boolean) -> Unit
    ): Flow<PagingData<ClassifiedsItemDomainMapper>>

    fun getCategorySelectionNextStep(options: Map<String, String>): Flow<VehicleIndexCategorySelectionResponse>

    fun getLandingPage(): Flow<VehicleIndexLandingPageResponse>

    /**
     * Shares its request and response types with updateCompetitorAnalysisFilter below. Choose
     * between them by the server action wanted, since both results parse the same way.
     */
    fun getCompetitorAnalysisReports(request: CompetitorAnalysisRequest): Flow<VehicleProCompetitorAnalysisReportsResponse>

    fun updateCompetitorAnalysisFilter(request: CompetitorAnalysisRequest): Flow<VehicleProCompetitorAnalysisReportsResponse>
}
