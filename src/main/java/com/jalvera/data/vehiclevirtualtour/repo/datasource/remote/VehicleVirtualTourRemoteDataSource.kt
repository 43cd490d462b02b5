/*
 * Declares the suspend calls that the data layer makes against the remote service, one per
 * endpoint. Each call takes request models and returns the matching response model. Ids travel as
 * Long and the tour status as a String, and the image upload takes raw bytes rather than a file.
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

/**
 * Thin contract over the virtual tour HTTP API. Each call returns the response type the service
 * produces.
 */
interface VehicleVirtualTourRemoteDataSource {
    
    suspend fun fetchSettings(): ConfigResponseDataModel
    
    /**
     * The implementation forwards this to the service's presentation call.
     */
    suspend fun fetchAllTours(): PresentationResponseDataModel
    
    /**
     * status is passed alongside the request body, and the implementation applies no check to its
     * value.
     */
    suspend fun fetchTours(
        status: String,
        request: GetToursRequestDataModel
    ): GetToursResponseDataModel
    
    /**
     * The implementation serves this through the service's deleteTour call with the same id.
     */
    suspend fun getTour(id: Long): DeleteTourResponseDataModel
    
    suspend fun createTour(request: CreateTourRequestDataModel): CreateTourResponseDataModel
    
    suspend fun updateTitle(
        id: Long,
        request: UpdateTitleRequestDataModel
    ): UpdateTitleResponseDataModel
    
    /**
     * tourId is sent separately from the request body, which carries the rest of the classified
     * data.
     */
    suspend fun addClassified(
        tourId: Long,
        request: AddClassifiedRequestDataModel
    ): AddClassifiedResponseDataModel
    
    suspend fun fetchClassifieds(
        request: GetClassifiedsRequestDataModel
    ): GetClassifiedsResponseDataModel
    
    /**
     * The tour id comes first, then the classified id, and the implementation keeps that order
     * when calling the service.
     */
    suspend fun removeTourFromClassified(tourId: Long, classifiedId: Long): RemoveClassifiedResponseDataModel
    
    /**
     * The whole image is passed in memory as a ByteArray, and vitrinId and tourOrder are forwarded
     * alongside it.
     */
    suspend fun uploadImage(vitrinId: Long, tourOrder: Int, byteArray: ByteArray): UploadTourImage
}
