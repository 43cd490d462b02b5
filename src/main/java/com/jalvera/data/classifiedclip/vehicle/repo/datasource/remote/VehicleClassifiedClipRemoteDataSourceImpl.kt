package com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote

import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipApiService

import dagger.hilt.android.scopes.ViewModelScoped

/**
 * A single instance is shared by all callers inside one ViewModel's scope.
 */
@ViewModelScoped
class VehicleClassifiedClipRemoteDataSourceImpl(private val apiService: VehicleClassifiedClipApiService) :
    VehicleClassifiedClipRemoteDataSource {

    /**
     * Each override forwards its arguments unchanged to the apiService method it calls and returns
     * that result as is, without mapping or error handling. Which endpoint runs depends only on
     * the apiService method named in each body.
     */
    override suspend fun getClips(): Any {
        return apiService.fetchClipMusics()
    }

    override suspend fun getClip(id: Long?): Any {
        return apiService.fetchClassifiedClipForEdit(id)
    }

    override suspend fun addClip(
        request: VehicleClassifiedClipRequest?
    ): Any {
        return apiService.pollCreateClip(request)
    }

    /**
     * The id, including null, goes straight to createVehicleClassifiedClip.
     */
    override suspend fun deleteClip(id: Long?): Any {
        return apiService.createVehicleClassifiedClip(id)
    }

    override suspend fun updateClip(id: Long?, request: VehicleClassifiedClipRequest?): Any {
        return apiService.editVehicleClassifiedClip(id, request)
    }

    override suspend fun patchClip(id: Long?, request: VehicleClassifiedClipRequest?): Any {
        return apiService.uploadClassifiedPhotos(id, request)
    }

    override suspend fun replaceClip(id: Long?, request: VehicleClassifiedClipRequest?): Any {
        return apiService.addClipToClassified(id, request)
    }

    override suspend fun createClip(request: VehicleClassifiedClipRequest?): Any {
        return apiService.pollEditClip(request)
    }

    /**
     * clipId is forwarded to removeClipFromClassified.
     */
    override suspend fun fetchClipDetail(clipId: Long?): Any {
        return apiService.removeClipFromClassified(clipId)
    }
}
