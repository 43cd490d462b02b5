/*
 * Declares the Retrofit calls behind the vehicle demand and price index and the pro market and
 * competitor reports. Paths without a leading slash resolve under the base URL's path. Paths
 * starting with a slash replace that path from the host root, so the two styles can reach
 * different server prefixes. A nullable @Query argument left null is dropped from the URL rather
 * than sent empty.
 */
package com.jalvera.data.provehicle.repo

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
import com.jalvera.data.provehicle.remote.response.VehicleIndexClassifiedsResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexGetResultIdByClassifiedIdResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexLandingPageResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexQueryResponse
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisSummaryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProVehicleApiService {

    // --- Araç İndeksi (Vehicle Demand) ---
    @GET("vehicleDemandAndPriceIndex/landingPage")
    suspend fun getLandingPage(): VehicleIndexLandingPageResponse

    /**
     * Every map entry becomes one query parameter, so the set of filters sent depends entirely on
     * what the caller puts in options.
     */
    @GET("vehicleDemandAndPriceIndex/byCategory/nextStep")
    suspend fun getCategorySelectionNextStep(
        @QueryMap options: Map<String, String>,
    ): VehicleIndexCategorySelectionResponse

    @POST("vehicleDemandAndPriceIndex/save")
    suspend fun saveVehicleIndex(
        @Body request: VehicleIndexBasicInfoRequestModel,
    ): VehicleCreateIndexResponse

    /**
     * Despite the POST verb, the classified id travels as a query parameter and no body is
     * declared.
     */
    @POST("vehicleDemandAndPriceIndex/save/byMyClassifiedId")
    suspend fun getResultIdByClassifiedId(
        @Query("classifiedId") classifiedId: Long?,
    ): VehicleIndexGetResultIdByClassifiedIdResponse

    /**
     * Unlike the call above, this one uses an absolute path and returns VehicleIndexQueryResponse
     * rather than a result-id response.
     */
    @POST("/jalvera-ral/rest/vehicleDemandAndPriceIndex/save/byClassifiedId")
    suspend fun saveByClassifiedId(@Query("classifiedId") classifiedId: Long?): VehicleIndexQueryResponse

    @GET("vehicleDemandAndPriceIndex/vehicleInfo/bySuperCode")
    suspend fun getVehicleBasicInfo(
        @Query("superCode") superCode: String,
        @Query("year") year: Int
    ): VehicleIndexBasicInfoResponse

    /**
     * size and offset set the page position. A null category, brand or live filter is left out of
     * the request entirely instead of being sent as an empty value.
     */
    @GET("vehicleDemandAndPriceIndex/myClassifieds")
    suspend fun getMyClassifieds(
        @Query("categoryId") categoryId: Long?,
        @Query("brandId") brandId: Long?,
        @Query("isLive") isLive: Boolean?,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
    ): VehicleIndexClassifiedsResponse

    /**
     * Retrofit URL-encodes the value before substituting it for {queryId}, so characters such as a
     * slash stay inside that one segment.
     */
    @GET("/jalvera-ral/rest/vehicleDemandAndPriceIndex/queries/{queryId}")
    suspend fun getQueryResult(
        @Path("queryId") queryId: String?,
    ): VehicleIndexResultResponse

    /**
     * Paging here uses pageSize and pagingOffset rather than the size and offset names of
     * getMyClassifieds. All three arguments may be null, and each null one is omitted from the
     * query.
     */
    @GET("/jalvera-ral/rest/vehicleDemandAndPriceIndex/historicQueries")
    suspend fun getHistoricQueries(
        @Query("lastDayPeriod") lastDayPeriod: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("pagingOffset") pagingOffset: Int?,
    ): VehicleIndexHistoryResponse

    /**
     * The country segment is fixed in the path, so this always returns the cities of that one
     * country, with no parameter to change it.
     */
    @GET("countries/1/cities")
    suspend fun getCities(): VehicleCitiesResponse

    /**
     * superCode is a path segment here but a query parameter in getVehicleBasicInfo.
     */
    @GET("vehicleDemandAndPriceIndex/superCode/{superCode}/colors")
    suspend fun getColors(
        @Path("superCode") superCode: String,
    ): ColorsResponse

    // --- Pro Raporlar (Pro Reports) ---
    @POST("/jalvera-ral/rest/reports/vehicle/market-analysis-by-city/compare-with-period")
    suspend fun compareMarketAnalysisByCityWithPeriod(
        @Body request: MarketAnalysisComparisonRequest,
    ): MarketAnalysisComparisonResponse

    /**
     * Read with GET on the /filters sub-path of the same resource that the next call posts to.
     */
    @GET("/jalvera-ral/rest/vehicle-pro-market-report/filters")
    suspend fun getMarketReportFilters(): CountryMarketAnalysisComparisonFilterResponse

    @POST("/jalvera-ral/rest/vehicle-pro-market-report")
    suspend fun getCountryMarketAnalysisComparison(
        @Body request: CountryMarketAnalysisComparisonRequest,
    ): CountryMarketAnalysisComparisonResponse

    @POST("/jalvera-ral/rest/reports/vehicle/competitor-analysis-summary")
    suspend fun getCompetitorAnalysisSummary(
        @Body request: CompetitorAnalysisSummaryRequest,
    ): VehicleProCompetitorAnalysisSummaryResponse

    /**
     * This call and updateCompetitorAnalysisFilter take the same request and return the same
     * response type. Only the endpoint path differs, so switching between them changes the server
     * action, not the parsing.
     */
    @POST("/jalvera-ral/rest/reports/vehicle/competitor-analysis")
    suspend fun getCompetitorAnalysisReports(
        @Body request: CompetitorAnalysisRequest,
    ): VehicleProCompetitorAnalysisReportsResponse

    @POST("/jalvera-ral/rest/reports/vehicle/competitor-analysis/update-filter")
    suspend fun updateCompetitorAnalysisFilter(
        @Body request: CompetitorAnalysisRequest,
    ): VehicleProCompetitorAnalysisReportsResponse
}
