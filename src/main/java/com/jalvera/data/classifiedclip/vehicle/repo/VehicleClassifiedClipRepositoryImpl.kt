/*
 * Exposes classified-clip operations as Kotlin flows by passing each one to a single call on the
 * remote data source. Every method builds a cold flow that makes its call only when collected and
 * emits that call's result once, so collecting the same flow twice repeats the request. Nothing is
 * cached or shared between calls beyond the injected data source, and no call order is enforced
 * here. Exceptions thrown by the data source are not caught, so they reach the collector.
 */
package com.jalvera.data.classifiedclip.vehicle.repo

import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.CheckVehicleClassifiedClipResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipMusicsResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedPhotoResponse
import com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote.VehicleClassifiedClipRemoteDataSource

import dagger.hilt.android.scopes.ViewModelScoped

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Scoped to a ViewModel, so all calls made within one ViewModel share this instance, which holds
 * no state besides the data source.
 */
@ViewModelScoped
class VehicleClassifiedClipRepositoryImpl(
    private val vehicleClassifiedClipRemoteDataSource: VehicleClassifiedClipRemoteDataSource
) : VehicleClassifiedClipRepository {

    override fun createVehicleClassifiedClip(
        classifiedId: Long?
    ): Flow<VehicleClassifiedClipResponse?> =
        flow {
            // The classifiedId is passed on unchecked, including null; how a null id is handled is
            // left to the data source.
            val addClipAPIResponse = vehicleClassifiedClipRemoteDataSource.createClassifiedClip(classifiedId)
            emit(addClipAPIResponse)
        }

    override fun editVehicleClassifiedClip(
        classifiedId: Long?,
        request: VehicleClassifiedClipRequest?
    ): Flow<VehicleClassifiedClipResponse?> =
        flow {
            val addClipAPIResponse = vehicleClassifiedClipRemoteDataSource.editClassifiedClip(classifiedId, request)
            emit(addClipAPIResponse)
        }

    override fun removeClipFromClassified(
        classifiedId: Long?
    ): Flow<Boolean> =
        flow {
            // The emitted Boolean is whatever the data source returns; this layer does not treat
            // false as an error or retry.
            val isClipDeleted = vehicleClassifiedClipRemoteDataSource.deleteClassifiedClip(classifiedId)
            emit(isClipDeleted)
        }

    override fun fetchClassifiedClipForEdit(
        classifiedId: Long?
    ): Flow<VehicleClassifiedClipResponse?> =
        flow {
            val addClipAPIResponse = vehicleClassifiedClipRemoteDataSource.fetchClassifiedClip(classifiedId)
            emit(addClipAPIResponse)
        }

    override fun uploadClassifiedPhotos(
        classifiedId: Long?, request: VehicleClassifiedClipRequest?
    ): Flow<VehicleClassifiedPhotoResponse?> =
        flow {
            val photo = vehicleClassifiedClipRemoteDataSource.fetchClassifiedImages(classifiedId, request)
            emit(photo)
        }

    override fun fetchClipMusics(): Flow<VehicleClassifiedClipMusicsResponse?> =
        flow {
            val clipsApiResponse = vehicleClassifiedClipRemoteDataSource.fetchVehicleClassifiedClipMusics()
            emit(clipsApiResponse)
        }

    override fun pollEditClip(
        request: VehicleClassifiedClipRequest?
    ): Flow<CheckVehicleClassifiedClipResponse?> =
        flow {
            // Each collection performs one status check and then completes, so repeated polling
            // means collecting the flow again.
            val clipStatus = vehicleClassifiedClipRemoteDataSource.editCheckClassifiedClip(request)
            emit(clipStatus)
        }

    override fun pollCreateClip(
        request: VehicleClassifiedClipRequest?
    ): Flow<CheckVehicleClassifiedClipResponse?> =
        flow {
            // Unlike the other clip calls, this takes no classifiedId, so the request alone must
            // carry what the check needs.
            val clipStatus = vehicleClassifiedClipRemoteDataSource.checkClassifiedClip(request)
            emit(clipStatus)
        }

    override fun addClipToClassified(
        classifiedId: Long?, request: VehicleClassifiedClipRequest?
    ): Flow<Boolean> =
        flow {
            // As with removal, the Boolean result is emitted unchanged.
            val isClipAdded = vehicleClassifiedClipRemoteDataSource.saveClassifiedClip(classifiedId, request)
            emit(isClipAdded)
        }

}
