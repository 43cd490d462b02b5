/*
 * Wraps the starting point id in a StartingPointRequest and passes it to the remote data source,
 * along with the tour id and the name.
 */
package com.jalvera.arch.domain.pro.tour.startingpoint

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.model.report.store.base.tour.startingpoint.StartingPointRequest

class StartingPointUseCaseImpl(
    private val dataSource: TourRemoteDataSource,
) : BaseCoroutineUseCase(), StartingPointUseCase {

    /**
     * The data source's flow is passed through flowOnDispatcher, inherited from
     * BaseCoroutineUseCase, before it is returned.
     */
    override fun getStartingPoint(startingPointId: Long, tourId: Long, name: String?) = flowOnDispatcher(
        dataSource.startingPoint(StartingPointRequest(startingPointId), tourId, name)
    )
}
