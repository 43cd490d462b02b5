package com.jalvera.data.vehiclevirtualtour.repo.datasource.remote

import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleRequestDataModel

/**
 * Thin contract over the virtual tour HTTP API. Every call returns Any?, so callers must cast to
 * the response type the service produces.
 */
interface VehicleVirtualTourRemoteDataSource {
    
    /**
     * Takes no parameters. Any per-user or per-device context must come from the service layer.
     */
    suspend fun fetchSettings(): Any?
    
    suspend fun fetchAllTours(): Any?
    
    suspend fun fetchTours(
        status: String,
        request: GetToursRequestDataModel
    ): Any?
    
    suspend fun getTour(id: Long): Any?
    
    suspend fun createTour(request: CreateTourRequestDataModel): Any?
    
    suspend fun updateTitle(
        id: Long,
        request: UpdateTitleRequestDataModel
    ): Any?
    
    suspend fun addClassified(
        tourId: Long,
        request: AddClassifiedRequestDataModel
    ): Any?
    
    suspend fun fetchClassifieds(
        request: GetClassifiedsRequestDataModel
    ): Any?
    
    suspend fun removeTourFromClassified(tourId: Long, classifiedId: Long): Any?
    
    suspend fun uploadImage(tourId: Long, index: Int, imageBytes: ByteArray): Any?
}
