/*
 * Builds the areas screen model for a tour by joining the remote tour detail with the locally
 * stored tour record. getTourDetailWithStatus combines both flows and passes each pair to
 * mapToAreasUIModel, which turns every server room into an AreaInfoUIModel. For each room,
 * getRoomStatusType and getDeviceType find the local entry with the same room id and merge its
 * upload state and device with the server status.
 */
package com.jalvera.arch.domain.pro.tour.getroomswithstatus

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
import com.jalvera.arch.data.getSuccessData
import com.jalvera.arch.domain.pro.tour.getrooms.GetTourDetailUseCase
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreaInfoUIModel
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreasUIModel
import com.jalvera.arch.ui.pro.revt.view.list.RoomStateType
import com.jalvera.arch.util.extension.mapSuccessData
import com.jalvera.model.tour.gettourdetail.GetRoomsResponse
import com.jalvera.model.tour.gettourdetail.GetTourResponse
import com.jalvera.model.tour.gettourdetail.RoomStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetTourDetailWithStatusUseCaseImpl(
    private val getRoomsUseCase: GetTourDetailUseCase,
    private val getTourInfoUseCase: GetTourInfoUseCase,
) : GetTourDetailWithStatusUseCase {

    /**
     * Nothing is emitted until both flows have produced a value. After that, combine rebuilds the
     * model whenever either one emits, so a change in local upload state refreshes the list
     * without collecting the remote flow again.
     */
    override fun getTourDetailWithStatus(virtualTourId: Long, variant: String): Flow<Result<AreasUIModel>> {
        return getRoomsUseCase.getTourDetail(virtualTourId, variant)
            .combine(getTourInfoUseCase.getTourInfoById(virtualTourId)) { tourDetailResult, entity ->
                tourDetailResult.mapSuccessData { tourDetailResponse ->
                    val result = mapToAreasUIModel(tourDetailResult, entity)
                    // Builds the model from the full result and local entity, then takes its
                    // success value as the lambda's output.
                    result.getSuccessData()
                }
            }
    }

    companion object {
        /**
         * A null receiver, no matching entry or more than one matching entry all leave
         * currentRoomState null, and then only the server status decides.
         */
        fun VirtualTourInfoWithRoomEntity?.getRoomStatusType(
            roomsResponse: GetRoomsResponse,
        ): RoomStateType {
            // Locally stored upload state of this room, if exactly one matches
            val currentRoomState = this?.virtualTourPhotoInfoEntity?.singleOrNull { entity ->
                entity.virtualTourEntity?.roomId == roomsResponse.id
            }

            // The first two branches apply only while the server reports ROOM_CREATED: local INIT
            // gives ROOM_CREATED, and a local camera info or image upload error gives
            // UPLOAD_ERROR.
            return if (currentRoomState?.virtualTourEntity?.roomState == RoomState.INIT && roomsResponse.status == RoomStatus.ROOM_CREATED) {
                RoomStateType.ROOM_CREATED
            } else if (currentRoomState != null && roomsResponse.status == RoomStatus.ROOM_CREATED && (currentRoomState.virtualTourEntity?.roomState == RoomState.CAMERA_INFO_ERROR || currentRoomState.virtualTourEntity?.roomState == RoomState.IMAGE_UPLOAD_ERROR)) {
                RoomStateType.UPLOAD_ERROR
            } else if (roomsResponse.status == RoomStatus.IMAGES_CANNOT_BE_PROCESSED) {
                // These two server statuses win whatever the local state is.
                RoomStateType.IMAGES_CANNOT_BE_PROCESSED
            } else if (roomsResponse.status == RoomStatus.NEED_TO_REPROCESS_IMAGES) {
                RoomStateType.NEED_TO_REPROCESS_IMAGES
            }
            else if (currentRoomState?.virtualTourPhotoInfoEntity?.isNotEmpty() == true || roomsResponse.status != RoomStatus.ROOM_CREATED) {
                // This block is reached when the matched entry has photos or the server has moved
                // past ROOM_CREATED. For example, local IMAGE_UPLOADED_SUCCESS with photos and
                // server ROOM_CREATED gives UPLOAD_COMPLETE, and a server status not tested here
                // ends as ROOM_CREATED.
                if (roomsResponse.status == RoomStatus.WAITING_ROOM_RELATION_VERIFICATION) {
                    RoomStateType.WAITING_ROOM_RELATION_VERIFICATION
                } else if (roomsResponse.status == RoomStatus.IMAGES_PROCESSING) RoomStateType.IMAGES_PROCESSING
                else if (roomsResponse.status == RoomStatus.IMAGES_PROCESSING_FAILED) RoomStateType.IMAGES_PROCESSING_FAILED
                else if (currentRoomState?.virtualTourEntity?.roomState == RoomState.IMAGE_UPLOADED_SUCCESS && roomsResponse.status == RoomStatus.ROOM_CREATED) RoomStateType.UPLOAD_COMPLETE
                else if (roomsResponse.status == RoomStatus.COMPLETED) RoomStateType.COMPLETED
                else RoomStateType.ROOM_CREATED
            } else {
                // This branch covers server ROOM_CREATED with no INIT or error state and no
                // matched entry holding photos. For example, IMAGE_UPLOADED_SUCCESS with an empty
                // photo list ends here.
                RoomStateType.DATA_NOT_FOUND
            }
        }

        /**
         * Uses the same unique match by room id, so with no match or no device type the name
         * passed on is null.
         */
        fun VirtualTourInfoWithRoomEntity?.getDeviceType(roomsResponse: GetRoomsResponse): TourViewModel.TourDeviceType? {
            val entity = this?.virtualTourPhotoInfoEntity?.singleOrNull {
                it.virtualTourEntity?.roomId == roomsResponse.id
            }

            return TourViewModel.TourDeviceType.nullableValueOf(entity?.virtualTourEntity?.deviceType?.name)
        }

        /**
         * Each server room becomes one AreaInfoUIModel, kept in order, with its status and device
         * read from the same local entity.
         */
        fun mapToAreasUIModel(result: Result<GetTourResponse>, entity: VirtualTourInfoWithRoomEntity?): Result<AreasUIModel> {
            return result.mapSuccessData {
                // Inside with, names such as id, title and status refer to the tour response,
                // while the it in rooms.map is the room.
                with(it) {
                    // failedRoomTitles keeps, in room order, the titles of rooms whose server
                    // status is IMAGES_CANNOT_BE_PROCESSED or NEED_TO_REPROCESS_IMAGES. For rooms
                    // A COMPLETED and B NEED_TO_REPROCESS_IMAGES, it holds only B.
                    AreasUIModel(
                        id = id,
                        title = title,
                        areas = rooms.map {
                            AreaInfoUIModel(
                                name = it.title,
                                roomId = it.id,
                                virtualTourId = it.virtualTourId,
                                roomStatusType = entity.getRoomStatusType(it),
                                imageUrl = it.imageUrl,
                                tourUrl = it.tourUrl,
                                startingPoint = it.startingPoint,
                                editorUrl = it.editorUrl,
                                deviceType = entity.getDeviceType(it),
                                roomTypeCode = it.roomTypeCode
                            )
                        },
                        tourUrl = tourUrl,
                        failedRoomTitles = rooms.filter
 { it.status == RoomStatus.IMAGES_CANNOT_BE_PROCESSED || it.status == RoomStatus.NEED_TO_REPROCESS_IMAGES }
                            .map { it.title },
                        status = status,
                        startingPoint = startingPoint
                    )
                }
            }
        }
    }
}
