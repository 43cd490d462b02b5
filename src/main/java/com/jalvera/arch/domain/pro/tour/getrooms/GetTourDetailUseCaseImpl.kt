/*
 * Fetches a tour's detail from the remote data source, passing the id and variant straight through
 * and returning its Result flow unchanged.
 */
package com.jalvera.arch.domain.pro.tour.getrooms

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.gettourdetail.GetTourResponse
import kotlinx.coroutines.flow.Flow

class GetTourDetailUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource,
) : GetTourDetailUseCase {

    override fun getTourDetail(virtualTourId: Long, variant: String): Flow<Result<GetTourResponse>> {
        return tourRemoteDataSource.getTourDetail(virtualTourId, variant)
    }
}
