/*
 * Sends a room's camera settings to the remote source and, when the response has data, marks the
 * room locally; flatMapLatest switches each remote response to either the local update flow or a
 * one-value false flow.
 */
package com.jalvera.arch.domain.pro.tour.camerainfo

import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.hasData
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.createcamerasettings.CreateCameraSettingsRequest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CameraInfoUseCaseImpl(private val tourLocalDataSource: TourLocalDataSource, private val tourRemoteDataSource: TourRemoteDataSource) : CameraInfoUseCase {
    override fun onCameraInfo(
        tourId: Long,
        virtualTourId: String,
        roomId: Long,
        requestModel: CreateCameraSettingsRequest
    ) = sendCameraSettings(tourId, roomId, requestModel).flatMapLatest { response ->
        // After the settings are sent, the room is marked locally as having its camera info sent
        if (response.hasData) {
            // Each value the local update emits becomes true; virtualTourId is used only here, not
            // in the remote call.
            tourLocalDataSource.updateRoom(RoomState.CAMERA_INFO_SEND, roomId = roomId, virtualTourId = virtualTourId).map {
                true
            }
        } else {
            // A response without data skips the local update entirely.
            flow {
                emit(false)
            }
        }
    }

    private fun sendCameraSettings(tourId: Long, roomId: Long, requestModel: CreateCameraSettingsRequest) = tourRemoteDataSource.createCameraSetting(requestModel, tourId, roomId)
}
