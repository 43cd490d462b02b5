/*
 * Declares the Retrofit endpoints for the clip attached to a vehicle classified: uploading its
 * photos, creating or editing the clip, loading it for editing, listing music, and attaching or
 * detaching it. Each method is a suspend function, so Retrofit runs the call in a coroutine and
 * returns the decoded body directly. Create and edit each have a matching poll endpoint that takes
 * only a request body.
 */
package com.jalvera.data.classifiedclip.vehicle.repo

import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.CheckVehicleClassifiedClipResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipMusicsResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipResponse
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedPhotoResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit generates the implementation from these annotations and fills each {classifiedId}
 * placeholder from the matching Path parameter.
 */
interface VehicleClassifiedClipApiService {

    /**
     * The classified id goes into the URL. The body uses the same request type as edit, add and
     * the poll calls.
     */
    @POST("clipMeta/classified/{classifiedId}/images")
    suspend fun uploadClassifiedPhotos(
        @Path("classifiedId") classifiedId: Long?,
        @Body request: VehicleClassifiedClipRequest?
    ): VehicleClassifiedPhotoResponse?

    @POST("clipMeta/vehicle/classified/{classifiedId}/edit")
    suspend fun editVehicleClassifiedClip(
        @Path("classifiedId") classifiedId: Long?,
        @Body request: VehicleClassifiedClipRequest?
    ): VehicleClassifiedClipResponse?

    @GET("clipMeta/edit/classified/{classifiedId}")
    suspend fun fetchClassifiedClipForEdit(@Path("classifiedId") classifiedId: Long?): VehicleClassifiedClipResponse?

    @GET("clipMeta/musics")
    suspend fun fetchClipMusics(): VehicleClassifiedClipMusicsResponse?

    @POST("clipMeta/vehicle/classified/{classifiedId}/create")
    suspend fun createVehicleClassifiedClip(@Path("classifiedId") classifiedId: Long?): VehicleClassifiedClipResponse?

    @POST("clipMeta/addToClassified/{classifiedId}")
    suspend fun addClipToClassified(
        @Path("classifiedId") classifiedId: Long?,
        @Body request: VehicleClassifiedClipRequest?
    ): Boolean

    /**
     * This endpoint uses DELETE and sends no body. Like addClipToClassified, it returns a non-null
     * Boolean taken from the response body.
     */
    @DELETE("clipMeta/removeFromClassified/{classifiedId}")
    suspend fun removeClipFromClassified(@Path("classifiedId") classifiedId: Long?): Boolean

    /**
     * The URL carries no classified id, so the request body is the only argument sent to this
     * endpoint.
     */
    @POST("clipMeta/editClip/poll")
    suspend fun pollEditClip(@Body request: VehicleClassifiedClipRequest?): CheckVehicleClassifiedClipResponse?

    @POST("clipMeta/createClip/poll")
    suspend fun pollCreateClip(@Body request: VehicleClassifiedClipRequest?): CheckVehicleClassifiedClipResponse?

}
