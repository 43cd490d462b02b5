/*
 * Contract for sending a room's camera settings, with success reported as a Boolean flow.
 */
package com.jalvera.arch.domain.pro.tour.camerainfo

import com.jalvera.model.tour.createcamerasettings.CreateCameraSettingsRequest
import kotlinx.coroutines.flow.Flow

interface CameraInfoUseCase {

    fun onCameraInfo(tourId: Long, virtualTourId: String, roomId: Long, requestModel: CreateCameraSettingsRequest): Flow<Boolean>
}
