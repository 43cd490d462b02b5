/*
 * Implements the remote contract by forwarding each call to VehicleVirtualApiService with its
 * arguments unchanged. No mapping, retry or error handling happens here, so any exception the
 * service throws reaches the caller as it is. uploadImage is the only method that does work of its
 * own: it wraps the raw bytes in an OkHttp RequestBody before calling the service.
 */
package com.jalvera.data.vehiclevirtualtour.repo.datasource.remote

import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.config.ConfigResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.deletetour.DeleteTourResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.presentation.PresentationResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.removeclassified.RemoveClassifiedResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.upload.UploadTourImage
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleRequestDataModel
import com.jalvera.data.vehiclevirtualtour.repo.VehicleVirtualApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Only the service is injected, and the class keeps no other state between calls.
 */
internal class VehicleVirtualTourRemoteDataSourceImpl(
    private val apiService: VehicleVirtualApiService,
) : VehicleVirtualTourRemoteDataSource {

    /**
     * fetchSettings maps onto the service's getConfigs call.
     */
    override suspend fun fetchSettings(): ConfigResponseDataModel =
        apiService.getConfigs()

    /**
     * fetchAllTours maps onto the service's getPresentation call.
     */
    override suspend fun fetchAllTours(): PresentationResponseDataModel =
        apiService.getPresentation()

    /**
     * status and request go to getTours in the same order they arrive.
     */
    override suspend fun fetchTours(status: String, request: GetToursRequestDataModel): GetToursResponseDataModel =
        apiService.getTours(status, request)

    /**
     * getTour is served by the service's deleteTour call with the same id, and its
     * DeleteTourResponseDataModel is returned as it is.
     */
    override suspend fun getTour(id: Long): DeleteTourResponseDataModel =
        apiService.deleteTour(id)

    override suspend fun createTour(request: CreateTourRequestDataModel): CreateTourResponseDataModel =
        apiService.createTour(request)

    override suspend fun updateTitle(id: Long, request: UpdateTitleRequestDataModel): UpdateTitleResponseDataModel =
        apiService.updateTitle(id, request)

    override suspend fun addClassified(tourId: Long, request: AddClassifiedRequestDataModel): AddClassifiedResponseDataModel =
        apiService.addClassified(tourId, request)

    /**
     * fetchClassifieds maps onto the service's searchClassifieds call.
     */
    override suspend fun fetchClassifieds(request: GetClassifiedsRequestDataModel): GetClassifiedsResponseDataModel =
        apiService.searchClassifieds(request)

    /**
     * tourId goes first and classifiedId second into removeClassified, matching this method's
     * parameter order.
     */
    override suspend fun removeTourFromClassified(tourId: Long, classifiedId: Long): RemoveClassifiedResponseDataModel =
        apiService.removeClassified(tourId, classifiedId)

    override suspend fun uploadImage(vitrinId: Long, tourOrder: Int, byteArray: ByteArray): UploadTourImage {
        // The whole array becomes the body in memory, so the upload size equals byteArray.size,
        // for example 2 MB for a 2 MB photo. The media type is always image/jpeg whatever the
        // bytes contain. The literal is well formed, so toMediaTypeOrNull returns a non-null type.
        val requestBody = byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull())
        // vitrinId and tourOrder pass through unchanged, and the service's parsed response is
        // returned without any check of its content.
        return apiService.uploadTourImage(vitrinId, tourOrder, requestBody)
    }
}
