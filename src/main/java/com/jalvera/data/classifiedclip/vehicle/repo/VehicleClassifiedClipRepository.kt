package com.jalvera.data.classifiedclip.vehicle.repo

import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest

import kotlinx.coroutines.flow.Flow

/**
 * Each method mirrors an endpoint of VehicleClassifiedClipApiService. Results are exposed as
 * untyped flows, so collectors must cast what they receive.
 */
interface VehicleClassifiedClipRepository {
    /**
     * Unlike the service, request is non-null here while classifiedId stays nullable.
     */
    fun uploadClassifiedPhotos(classifiedId: Long?, request: VehicleClassifiedClipRequest): Flow<*>
    fun editVehicleClassifiedClip(classifiedId: Long?, request: VehicleClassifiedClipRequest): Flow<*>
    fun fetchClassifiedClipForEdit(classifiedId: Long?): Flow<*>
    fun fetchClipMusics(): Flow<*>
    fun createVehicleClassifiedClip(classifiedId: Long?): Flow<*>
    fun addClipToClassified(
        classifiedId: Long?,
        request: VehicleClassifiedClipRequest
    ): Flow<*>

    fun removeClipFromClassified(classifiedId: Long?): Flow<*>
    fun pollEditClip(request: VehicleClassifiedClipRequest): Flow<*>
    fun pollCreateClip(request: VehicleClassifiedClipRequest): Flow<*>

}
