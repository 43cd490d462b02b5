/*
 * Reads gimbals from the local tour data source and returns its Result flow as is, with no
 * mapping.
 */
package com.jalvera.arch.domain.pro.tour.getgimbals

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import kotlinx.coroutines.flow.Flow

class GetGimbalsUseCaseImpl(private val dataSource: TourLocalDataSource) :
    GetGimbalsUseCase {
    override fun getGimbals(): Flow<Result<List<VirtualTourGimbalEntity>>> {
        return dataSource.getGimbals()
    }

}
