/*
 * Removes a tour's failed rooms through the remote source and turns the response into the areas
 * model for that tour. The remote call flow and the stored tour info flow are joined with combine,
 * so a new model is built each time either one emits, once both have emitted at least once. The
 * conversion itself is delegated to GetTourDetailWithStatusUseCaseImpl.mapToAreasUIModel, and the
 * combined flow is run through flowOnDispatcher.
 */
package com.jalvera.arch.domain.pro.tour.removefailedrooms

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreasUIModel
import com.jalvera.arch.data.getSuccessData
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.domain.pro.tour.getroomswithstatus.GetTourDetailWithStatusUseCaseImpl
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase
import com.jalvera.arch.util.extension.mapSuccessData
import com.jalvera.model.tour.gettourdetail.GetTourResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class RemoveFailedRoomsUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource,
    private val getTourInfoUseCase: GetTourInfoUseCase
) : RemoveFailedRoomsUseCase, BaseCoroutineUseCase() {
    override fun removeFailedRooms(tourId: Long, variant: String): Flow<Result<AreasUIModel>> {
        // Combines the remote result with the stored tour info into the areas model.
        return flowOnDispatcher(
            combine(
                tourRemoteDataSource.removeFailedRooms(tourId, variant),

                getTourInfoUseCase.getTourInfoById(tourId)
            ) { result, virtualTourInfoWithRoomEntity ->
                result.mapSuccessData {
                    result.toAreasUIModel(it, virtualTourInfoWithRoomEntity)
                }
            }
        )
    }

    /**
     * Passes the receiver Result, not the response argument, to mapToAreasUIModel together with
     * the possibly null tour info, then unwraps the mapped result with getSuccessData.
     */
    private fun Result<GetTourResponse>.toAreasUIModel(
        response: GetTourResponse,
        virtualTourInfoWithRoomEntity: VirtualTourInfoWithRoomEntity?
    ) = GetTourDetailWithStatusUseCaseImpl.mapToAreasUIModel(
        this,
        virtualTourInfoWithRoomEntity
    ).getSuccessData()
}
