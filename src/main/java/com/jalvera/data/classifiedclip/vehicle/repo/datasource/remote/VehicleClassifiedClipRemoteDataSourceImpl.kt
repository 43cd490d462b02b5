/*
 * Implements the vehicle clip remote data source by handing each call to the injected
 * VehicleClassifiedClipApiService, its only state. Control goes straight from the caller to the
 * matching service method. The return types are inferred from the service methods, so they must
 * stay subtypes of the interface's declared types or the overrides stop compiling.
 */
package com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote

import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest
import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipApiService
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
class VehicleClassifiedClipRemoteDataSourceImpl(private val apiService: VehicleClassifiedClipApiService) :
    VehicleClassifiedClipRemoteDataSource {
    /**
     * Each override forwards its arguments unchanged to the apiService method it calls and returns
     * that result as is, without mapping or error handling.
     */
    override suspend fun createClassifiedClip(classifiedId: Long?) =
        apiService.createVehicleClassifiedClip(classifiedId)

    override suspend fun editClassifiedClip(classifiedId: Long?, request: VehicleClassifiedClipRequest?) =
        apiService.editVehicleClassifiedClip(classifiedId, request)

    /**
     * Delete is served by the service's removeClipFromClassified, and the Boolean it returns comes
     * from that call.
     */
    override suspend fun deleteClassifiedClip(classifiedId: Long?) =
        apiService.removeClipFromClassified(classifiedId)

    override suspend fun fetchClassifiedClip(classifiedId: Long?) =
        apiService.fetchClassifiedClipForEdit(classifiedId)

    /**
     * fetchClassifiedImages is served by uploadClassifiedPhotos, which receives the request
     * together with the id.
     */
    override suspend fun fetchClassifiedImages(classifiedId: Long?, request: VehicleClassifiedClipRequest?) =
        apiService.uploadClassifiedPhotos(classifiedId, request)

    override suspend fun fetchVehicleClassifiedClipMusics() = apiService.fetchClipMusics()

    /**
     * editCheck goes to pollEditClip and check goes to pollCreateClip below; neither sends a
     * classified id.
     */
    override suspend fun editCheckClassifiedClip(request: VehicleClassifiedClipRequest?) = apiService.pollEditClip(request)

    override suspend fun checkClassifiedClip(request: VehicleClassifiedClipRequest?) = apiService.pollCreateClip(request)

    /**
     * Save calls addClipToClassified, the counterpart of the removeClipFromClassified call used by
     * delete.
     */
    override suspend fun saveClassifiedClip(classifiedId: Long?, request: VehicleClassifiedClipRequest?) =
        apiService.addClipToClassified(classifiedId, request)
}
