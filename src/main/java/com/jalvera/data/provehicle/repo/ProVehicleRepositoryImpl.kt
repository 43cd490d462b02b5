package com.jalvera.data.provehicle.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.jalvera.data.provehicle.mapper.CitiesDataMapper
import com.jalvera.data.provehicle.mapper.VehicleCitiesResponseDomain
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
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
import com.jalvera.data.provehicle.repo.datasource.ProVehicleRemoteDataSource
import com.jalvera.data.provehicle.repo.datasource.VehicleIndexClassifiedPaingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold flow that makes its remote call only when collected, and calls again
 * on every new collection. A failed call reaches the collector as an exception, because nothing
 * here catches it.
 */
class ProVehicleRepositoryImpl(
    private val remoteDataSource: ProVehicleRemoteDataSource
) : ProVehicleRepository {
    /**
     * The response is converted to the domain model before it is emitted. A failure in the mapper
     * comes out of this flow the same way as a failure in the network call.
     */
    override fun getCities(): Flow<VehicleCitiesResponseDomain> = flow {
        val response = remoteDataSource.getCities()
        emit(CitiesDataMapper.toDomain(response))
    }

    override fun getVehicleProMarketFilters(): Flow<CountryMarketAnalysisComparisonFilterResponse> {
        return flow {
            emit(remoteDataSource.getMarketReportFilters())
        }
    }

    /**
     * A null classified id is passed on unchanged. Whether null is accepted depends on the data
     * source.
     */
    override fun getVehicleIndexQuery(classifiedId: Long?) = flow {
        emit(remoteDataSource.getIndexByClassifiedId(classifiedId))
    }

    /**
     * All three arguments may be null and are forwarded as they are.
     */
    override fun getVehicleIndexHistory(
        lastDayPeriod: Int?,
        pageSize: Int?,
        pagingOffset: Int?
    ): Flow<VehicleIndexHistoryResponse> =
        flow { emit(remoteDataSource.getHistoricQueries(lastDayPeriod, pageSize, pagingOffset)) }


    /**
     * The callback is handed to every paging source created for this flow. It can therefore fire
     * again for each page that is loaded, and again after a refresh, not just once.
     */
    override fun getClassifiedsPage(
        classifiedId: Long?,
        categoryId: Long?,
        isMine: Boolean?,
        pageSize: Int,
        page: Int,
        onOtherInfosAboutVehicleClassifieds: (List<ClassifiedsOtherInfoDynamicModel>?, Paging?, Long?) -> Unit
    ): Flow<PagingData<ClassifiedsModel>> {
        // A new paging source is built each time the pager asks for one, such as after an
        // invalidation, so every instance starts from the same page argument. The prefetch
        // distance of 2 means the next page is requested once the reader is within two items of
        // the end of the loaded list.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 2
            ),
            pagingSourceFactory = {
                VehicleIndexClassifiedPaingSource(
                    remoteDataSource,
                    classifiedId,
                    categoryId,
                    isMine,
                    pageSize,
                    page,
                    onOtherInfosAboutVehicleClassifieds
                )
            }).flow
    }

    override fun getVehicleProMarketContents(request: CountryMarketAnalysisComparisonRequest): Flow<CountryMarketAnalysisComparisonResponse>  {
        return flow {
            emit(remoteDataSource.getCountryMarketAnalysisComparison(request))
        }
    }

    /**
     * This calls getCompetitorAnalysisReports. The report-data method below calls
     * updateCompetitorAnalysisFilter instead, so the two pairings must not be swapped.
     */
    override fun getUpdatedVehicleCompetitorAnalysisFilter(request: CompetitorAnalysisRequest): Flow<VehicleProCompetitorAnalysisReportsResponse> {
        return flow {
            emit(remoteDataSource.getCompetitorAnalysisReports(request))
        }
    }

    override fun getVehicleIndexBasicInfo(
        superCode: String,
        year: Int
    ): Flow<VehicleIndexBasicInfoResponse> =
        flow { emit(remoteDataSource.getVehicleBasicInfo(superCode, year)) }

    override fun getVehicleIndexLandingPage(): Flow<VehicleIndexLandingPageResponse> =
        flow { emit(remoteDataSource.getLandingPage()) }

    override fun getVehicleIndexCategorySelection(params: Map<String, String>): Flow<VehicleIndexCategorySelectionResponse> =
        flow { emit(remoteDataSource.getCategorySelectionNextStep(params)) }

    override fun getVehicleProMarketAnalysisComparisons(request: MarketAnalysisComparisonRequest): Flow<MarketAnalysisComparisonResponse> {
        return flow {
            emit(remoteDataSource.compareMarketAnalysisByCityWithPeriod(request))
        }
    }

    /**
     * Despite the name, this calls updateCompetitorAnalysisFilter with the same request type as
     * the filter method above.
     */
    override fun getVehicleProCompetitorAnalysisReportData(request: CompetitorAnalysisRequest): Flow<VehicleProCompetitorAnalysisReportsResponse> {
        return flow {
            emit(remoteDataSource.updateCompetitorAnalysisFilter(request))
        }
    }

    override fun getColor(superCode: String): Flow<ColorsResponse> = flow{
        emit(remoteDataSource.getColors(superCode))
    }

    /**
     * A null query id is forwarded without any check.
     */
    override fun getVehicleIndexResult(queryId: String?): Flow<VehicleIndexResultResponse> {
        return flow {
            emit(remoteDataSource.getQueryResult(queryId))
        }
    }

    override fun getVehicleProCompetitorAnalysisSummary(request: CompetitorAnalysisSummaryRequest): Flow<VehicleProCompetitorAnalysisSummaryResponse> {
        return flow {
            emit(remoteDataSource.getCompetitorAnalysisSummary(request))
        }
    }

    override fun createIndex(requestModel: VehicleIndexBasicInfoRequestModel): Flow<VehicleCreateIndexResponse> {
        return flow { emit(remoteDataSource.saveVehicleIndex(requestModel)) }
    }

    /**
     * Unlike getVehicleIndexQuery, this requires a non-null classified id.
     */
    override fun getVehicleIndexResultIdByClassifiedId(classifiedId: Long): Flow<VehicleIndexGetResultIdByClassifiedIdResponse> {
        return flow { emit(remoteDataSource.getIndexResultIdByClassifiedId(classifiedId)) }
    }
}
