/*
 * Declares the Retrofit endpoints for vehicle walkaround tours. They cover classified search,
 * configuration and presentation content, listing the user's tours, creating, retitling and
 * deleting tours, attaching or removing classifieds, and uploading tour images. Each method is a
 * suspend function, so callers run it from a coroutine and get the parsed response model back
 * directly. Path templates such as {id} are filled from the Long id arguments, and request models
 * are sent as the request body.
 */
package com.jalvera.data.vehiclevirtualtour.repo

import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.config.ConfigResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.deletetour.DeleteTourResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.presentation.PresentationResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.removeclassified.RemoveClassifiedResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.upload.UploadTourImage
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleVirtualApiService {

    /**
     * Search criteria, including offset and limit, travel in the POST body rather than in query
     * parameters.
     */
    @POST("walkaround/classifieds/search")
    suspend fun searchClassifieds(
        @Body request: GetClassifiedsRequestDataModel
    ): GetClassifiedsResponseDataModel

    @GET("walkaround/configs")
    suspend fun getConfigs(): ConfigResponseDataModel

    @GET("walkaround/staticPage/presentation")
    suspend fun getPresentation(): PresentationResponseDataModel

    /**
     * Takes both a variant query parameter and a body; neither is nullable, so callers must always
     * supply both.
     */
    @POST("my/walkaround")
    suspend fun getTours(
        @Query("variant") variant: String,
        @Body request: GetToursRequestDataModel
    ): GetToursResponseDataModel

    /**
     * The tour id fills the {id} segment; unlike the listing and upload paths, this one has no my/
     * prefix.
     */
    @DELETE("walkaround/{id}")
    suspend fun deleteTour(@Path("id") tourId: Long): DeleteTourResponseDataModel

    @POST("walkaround")
    suspend fun createTour(
        @Body request: CreateTourRequestDataModel
    ): CreateTourResponseDataModel

    /**
     * Both ids are placed in the path, so the removal is scoped to one classified within one tour.
     */
    @DELETE("walkaround/{tourId}/classified/{classifiedId}")
    suspend fun removeClassified(
        @Path("tourId") tourId: Long,
        @Path("classifiedId") classifiedId: Long,
    ): RemoveClassifiedResponseDataModel

    @POST("walkaround/{id}/title")
    suspend fun updateTitle(
        @Path("id") tourId: Long,
        @Body request: UpdateTitleRequestDataModel
    ): UpdateTitleResponseDataModel

    @POST("walkaround/{id}/classified")
    suspend fun addClassified(
        @Path("id") tourId: Long,
        @Body request: AddClassifiedRequestDataModel
    ): AddClassifiedResponseDataModel

    /**
     * The image content arrives as a prebuilt OkHttp RequestBody, so the caller sets its media
     * type; the image's position goes separately in the imageOrder query.
     */
    @POST("my/walkaround/{id}/images")
    suspend fun uploadTourImage(
        @Path("id") tourId: Long,
        @Query("imageOrder") imageOrder: Int,
        @Body body: RequestBody?
    ): UploadTourImage
}
