package com.jalvera.data.vehiclevirtualtour.repo.datasource.remote

import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleRequestDataModel
import com.jalvera.data.vehiclevirtualtour.repo.VehicleVirtualApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Delegates every call unchanged to VehicleVirtualApiService. The only adaptation is converting
 * raw image bytes into an OkHttp request body in uploadImage.
 */
internal class VehicleVirtualTourRemoteDataSourceImpl(
    private val apiService: VehicleVirtualApiService,
) : VehicleVirtualTourRemoteDataSource {

    override suspend fun fetchSettings(): Any? =
        apiService.fetchSettings()

    override suspend fun fetchAllTours(): Any? =
        apiService.fetchAllTours()

    override suspend fun fetchTours(status: String, request: GetToursRequestDataModel): Any? =
        apiService.fetchTours(status, request)

    override suspend fun getTour(id: Long): Any? =
        apiService.getTour(id)

    override suspend fun createTour(request: CreateTourRequestDataModel): Any? =
        apiService.createTour(request)

    override suspend fun updateTitle(id: Long, request: UpdateTitleRequestDataModel): Any? =
        apiService.updateTitle(id, request)

    override suspend fun addClassified(tourId: Long, request: AddClassifiedRequestDataModel): Any? =
        apiService.addClassified(tourId, request)

    override suspend fun fetchClassifieds(request: GetClassifiedsRequestDataModel): Any? =
        apiService.fetchClassifieds(request)

    override suspend fun removeTourFromClassified(tourId: Long, classifiedId: Long): Any? =
        apiService.removeTourFromClassified(tourId, classifiedId)

    /**
     * The index is forwarded as given, with no range check here.
     */
    override suspend fun uploadImage(tourId: Long, index: Int, imageBytes: ByteArray): Any? {
        // The whole array becomes the body in memory, so the upload size equals imageBytes.size,
        // for example 2 MB for a 2 MB photo. The media type is always image/jpeg whatever the
        // bytes contain. The literal is well formed, so toMediaTypeOrNull returns a non-null type.
        val requestBody = imageBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
        return apiService.uploadImage(tourId, index, requestBody)
    }
}
