/*
 * Turns the remote data source's vehicle index, market analysis and competitor analysis calls into
 * cold Kotlin flows, so no request runs until a collector subscribes, and each new collection
 * repeats the request. Most methods wrap a single suspend call in a flow that emits its one
 * result. Exceptions from the data source are not caught here, so they reach the collector. City
 * data is the only response passed through a mapper before it is emitted. The classifieds list is
 * the only paged stream: a Pager around a paging source that shares the same data source.
 */
package com.jalvera.data.provehicle.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.jalvera.data.provehicle.mapper.CitiesDataMapper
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
import com.jalvera.data.provehicle.repo.datasource.ProVehicleRemoteDataSource
import com.jalvera.data.provehicle.repo.datasource.VehicleIndexClassifiedPaingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected data source is the only state held here; every flow uses it, and so does each
 * paging source the pager creates.
 */
class ProVehicleRepositoryImpl(
    private val remoteDataSource: ProVehicleRemoteDataSource
) : ProVehicleRepository {
    /**
     * Mapping runs inside the flow, so it happens on the collector's context, after the response
     * arrives.
     */
    override fun getCities(): Flow<VehicleCitiesResponseDomain> = flow {
        val response = remoteDataSource.getCities()
        emit(CitiesDataMapper.toDomain(response))
    }

    override fun getMarketReportFilters(): Flow<CountryMarketAnalysisComparisonFilterResponse> {
        return flow {
            emit(remoteDataSource.getMarketReportFilters())
        }
    }

    /**
     * This delegates to saveByClassifiedId, and the return type is inferred from that call. A null
     * classifiedId is forwarded unchanged.
     */
    override fun getIndexByClassifiedId(classifiedId: Long?) = flow {
        emit(remoteDataSource.saveByClassifiedId(classifiedId))
    }

    /**
     * All three arguments are nullable and passed through as they are. Each collection fetches
     * just the one page described by pageSize and pagingOffset, unlike the Pager-driven
     * classifieds stream.
     */
    override fun getHistoricQueries(
        lastDayPeriod: Int?,
        pageSize: Int?,
        pagingOffset: Int?
    ): Flow<VehicleIndexHistoryResponse> =
        flow { emit(remoteDataSource.getHistoricQueries(lastDayPeriod, pageSize, pagingOffset)) }


    /**
     * block is handed unchanged to every paging source, which decides when to invoke it and with
     * which filter lists and flag.
     */
    override fun getClassifiedsPage(
        categoryId: Long?,
        brandId: Long?,
        isLive: Boolean?,
        size: Int,
        offset: Int,
        block: (List<ClassifiedFilterItem>?, List<ClassifiedFilterItem>?, Boolean) -> Unit
    ): Flow<PagingData<ClassifiedsItemDomainMapper>> {
        // The factory lambda runs each time the Pager needs a fresh source, for example after
        // invalidation, so every instance gets the same filters, size, starting offset and
        // callback. PagingConfig uses size as the page size, and prefetchDistance 2 triggers the
        // next load when the UI comes within two items of the loaded edge. With size 20, the first
        // load's params.loadSize defaults to 60, since initialLoadSize defaults to three pages.
        return Pager(
            config = PagingConfig(
                pageSize = size,
                prefetchDistance = 2
            ),
            pagingSourceFactory = {
                VehicleIndexClassifiedPaingSource(
                    remoteDataSource,
                    categoryId,
                    brandId,
                    isLive,
                    size,
                    offset,
                    block
                )
            }).flow
    }

    override fun getCountryMarketAnalysisComparison(request: CountryMarketAnalysisComparisonRequest): Flow<CountryMarketAnalysisComparisonResponse>  {
        return flow {
            emit(remoteDataSource.getCountryMarketAnalysisComparison(request))
        }
    }

    override fun getCompetitorAnalysisReports(request: CompetitorAnalysisRequest): Flow<VehicleProCompetitorAnalysisReportsResponse> {
        return flow {
            emit(remoteDataSource.getCompetitorAnalysisReports(request))
        }
    }

    override fun getVehicleBasicInfo(
        superCode: String,
        year: Int
    ): Flow<VehicleIndexBasicInfoResponse> =
        flow { emit(remoteDataSource.getVehicleBasicInfo(superCode, year)) }

    override fun getLandingPage(): Flow<VehicleIndexLandingPageResponse> =
        flow { emit(remoteDataSource.getLandingPage()) }

    /**
     * The params map is forwarded as is; which keys it must contain is left to the data source.
     */
    override fun getCategorySelectionNextStep(params: Map<String, String>): Flow<VehicleIndexCategorySelectionResponse> =
        flow { emit(remoteDataSource.getCategorySelectionNextStep(params)) }

    override fun compareMarketAnalysisByCityWithPeriod(request: MarketAnalysisComparisonRequest): Flow<MarketAnalysisComparisonResponse> {
        return flow {
            emit(remoteDataSource.compareMarketAnalysisByCityWithPeriod(request))
        }
    }

    /**
     * The request type and response type are the same as for getCompetitorAnalysisReports; only
     * the data source call differs.
     */
    override fun updateCompetitorAnalysisFilter(request: CompetitorAnalysisRequest): Flow<VehicleProCompetitorAnalysisReportsResponse> {
        return flow {
            emit(remoteDataSource.updateCompetitorAnalysisFilter(request))
        }
    }

    override fun getColors(superCode: String): Flow<ColorsResponse> = flow{
        emit(remoteDataSource.getColors(superCode))
    }

    /**
     * A null queryId is forwarded unchanged to the data source.
     */
    override fun getQueryResult(queryId: String?): Flow<VehicleIndexResultResponse> {
        return flow {
            emit(remoteDataSource.getQueryResult(queryId))
        }
    }

    override fun getCompetitorAnalysisSummary(request: CompetitorAnalysisSummaryRequest): Flow<VehicleProCompetitorAnalysisSummaryResponse> {
        return flow {
            emit(remoteDataSource.getCompetitorAnalysisSummary(request))
        }
    }

    override fun saveVehicleIndex(requestModel: VehicleIndexBasicInfoRequestModel): Flow<VehicleCreateIndexResponse> {
        return flow { emit(remoteDataSource.saveVehicleIndex(requestModel)) }
    }

    /**
     * classifiedId is non-null here, unlike in getIndexByClassifiedId.
     */
    override fun getResultIdByClassifiedId(classifiedId: Long): Flow<VehicleIndexGetResultIdByClassifiedIdResponse> {
        return flow { emit(remoteDataSource.getResultIdByClassifiedId(classifiedId)) }
    }
}
