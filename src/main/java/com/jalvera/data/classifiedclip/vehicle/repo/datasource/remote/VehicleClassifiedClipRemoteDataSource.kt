/*
 * Declares the suspend operations on a vehicle classified's clip: create, edit, delete, fetch,
 * image and music lookups, two status checks and save. Each returns a nullable response model or a
 * Boolean. Every id and request parameter is nullable, and the implementation in this document
 * passes them on unchanged.
 */
package com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote

import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.CheckVehicleClassifiedClipResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipMusicsResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedPhotoResponse

interface VehicleClassifiedClipRemoteDataSource {
    /**
     * Create takes only the classified id and sends no request body, unlike edit and save, which
     * also carry a VehicleClassifiedClipRequest.
     */
    suspend fun createClassifiedClip(classifiedId: Long?): VehicleClassifiedClipResponse?

    suspend fun editClassifiedClip(classifiedId: Long?, request: VehicleClassifiedClipRequest?): VehicleClassifiedClipResponse?

    suspend fun deleteClassifiedClip(classifiedId: Long?): Boolean

    /**
     * Fetch returns the same VehicleClassifiedClipResponse type as create and edit, so callers can
     * handle all three results alike; the two check methods below take no classified id, only a
     * request.
     */
    suspend fun fetchClassifiedClip(classifiedId: Long?): VehicleClassifiedClipResponse?

    suspend fun fetchClassifiedImages(classifiedId: Long?, request: VehicleClassifiedClipRequest?): VehicleClassifiedPhotoResponse?

    suspend fun fetchVehicleClassifiedClipMusics(): VehicleClassifiedClipMusicsResponse?

    suspend fun editCheckClassifiedClip(request: VehicleClassifiedClipRequest?): CheckVehicleClassifiedClipResponse?

    suspend fun checkClassifiedClip(request: VehicleClassifiedClipRequest?): CheckVehicleClassifiedClipResponse?

    suspend fun saveClassifiedClip(classifiedId: Long?, request: VehicleClassifiedClipRequest?): Boolean
}
