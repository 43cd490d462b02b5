package com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote

import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest

/**
 * Every call returns Any, so callers must cast the result themselves, and ids and request bodies
 * may be null.
 */
interface VehicleClassifiedClipRemoteDataSource {

    suspend fun createClip(
        request: VehicleClassifiedClipRequest?
    ): Any

    suspend fun getClips(): Any

    /**
     * A null id is passed through unchanged; nothing here rejects it.
     */
    suspend fun getClip(id: Long?): Any

    suspend fun addClip(
        request: VehicleClassifiedClipRequest?
    ): Any

    suspend fun deleteClip(id: Long?): Any

    suspend fun updateClip(
        id: Long?,
        request: VehicleClassifiedClipRequest?
    ): Any

    suspend fun patchClip(
        id: Long?,
        request: VehicleClassifiedClipRequest?
    ): Any

    suspend fun replaceClip(
        id: Long?,
        request: VehicleClassifiedClipRequest?
    ): Any

    suspend fun fetchClipDetail(
        clipId: Long?
    ): Any
}
