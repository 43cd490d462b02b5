/*
 * Returns the remote data source's virtual tour info flow unchanged, with no mapping, caching or
 * error wrapping.
 */
package com.jalvera.arch.domain.pro.tour.gettourinfodata

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import kotlinx.coroutines.flow.Flow

class GetTourInfoDataUseCaseImpl constructor(
    private val tourRemoteDataSource: TourRemoteDataSource
) : GetTourInfoDataUseCase {

    override fun getTourInfoData(): Flow<Any> {
        return tourRemoteDataSource.getVirtualTourInfo()
    }
}
