/*
 * Wraps the clip endpoints in coroutine Flows, with one method per API call and the same
 * parameters and response types. These methods do not suspend, so callers get the answer by
 * collecting the returned Flow.
 */
package com.jalvera.data.classifiedclip.vehicle.repo

import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.CheckVehicleClassifiedClipResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipMusicsResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedPhotoResponse

import kotlinx.coroutines.flow.Flow

/**
 * Each method mirrors an endpoint of VehicleClassifiedClipApiService and emits its answer once.
 */
interface VehicleClassifiedClipRepository {
    fun uploadClassifiedPhotos(classifiedId: Long?, request: VehicleClassifiedClipRequest?): Flow<VehicleClassifiedPhotoResponse?>

    fun editVehicleClassifiedClip(classifiedId: Long?, request: VehicleClassifiedClipRequest?): Flow<VehicleClassifiedClipResponse?>

    fun fetchClassifiedClipForEdit(classifiedId: Long?): Flow<VehicleClassifiedClipResponse?>

    fun fetchClipMusics(): Flow<VehicleClassifiedClipMusicsResponse?>

    fun createVehicleClassifiedClip(classifiedId: Long?): Flow<VehicleClassifiedClipResponse?>

    /**
     * This Flow and the one from removeClipFromClassified emit a non-null Boolean. Every other
     * method emits a nullable response.
     */
    fun addClipToClassified(classifiedId: Long?, request: VehicleClassifiedClipRequest?): Flow<Boolean>

    fun removeClipFromClassified(classifiedId: Long?): Flow<Boolean>

    /**
     * Create progress and edit progress are checked by separate methods that share
     * CheckVehicleClassifiedClipResponse.
     */
    fun pollEditClip(request: VehicleClassifiedClipRequest?): Flow<CheckVehicleClassifiedClipResponse?>

    fun pollCreateClip(request: VehicleClassifiedClipRequest?): Flow<CheckVehicleClassifiedClipResponse?>
}
