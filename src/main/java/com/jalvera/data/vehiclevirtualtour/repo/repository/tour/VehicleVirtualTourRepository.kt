/*
 * Declares the contract for virtual tour data: local capture records, settings such as offline
 * mode, Wi-Fi-only upload and capture enabling, and remote calls for tours and classifieds. Every
 * operation returns a Flow, so callers get results only by collecting it. The element type of each
 * flow is the only result this contract fixes, and nothing here requires an order of calls.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.tour

import androidx.paging.PagingData
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourClassifiedDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedItemResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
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
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Each operation declares the element type its flow emits.
 */
interface VehicleVirtualTourRepository {
    /**
     * Emits Unit, so a collector learns only that the call finished, not any stored value;
     * setUploadOnWifi and setCaptureEnabled work the same way.
     */
    fun setOfflineMode(enabled:Boolean): Flow<Unit>
    /**
     * Takes a CaptureState and emits lists of VehicleVirtualTourCaptureDataModel, the same type
     * the upload code loads per tour id.
     */
    fun getCapturesByState(captureState: CaptureState): Flow<List<VehicleVirtualTourCaptureDataModel>>
    /**
     * Emits a single Long for one tour model, while saveCaptures emits a LongArray for a list of
     * captures.
     */
    fun saveVirtualTour(vehicleVirtualTourDataManager: VehicleVirtualTourDataModel): Flow<Long>
    fun saveCaptures(carCaptureDataModel: List<VehicleCaptureDataModel>): Flow<LongArray>
    fun getCaptures(): Flow<VehicleVirtualTourClassifiedDataModel>
    /**
     * Takes a Long tour id, and the flow's element type is DeleteTourResponseDataModel.
     */
    fun getVirtualTour(virtualTourId: Long): Flow<DeleteTourResponseDataModel>
    fun getConfig():Flow<ConfigResponseDataModel>
    fun setUploadOnWifi(enabled:Boolean):Flow<Unit>
    fun getUploadQueue():Flow<Boolean>
    fun getTourByCaptureId(captureId:String):Flow<Unit>
    fun deleteCaptures(carCaptureDataModel:List<VehicleVirtualTourCaptureDataModel>): Flow<Unit>

    /**
     * This is the only operation that takes a CoroutineScope alongside its request, and it emits
     * PagingData of classified items rather than one response.
     */
    fun fetchClassifieds(data: GetClassifiedsRequestDataModel, coroutineScope: CoroutineScope): Flow<PagingData<GetClassifiedItemResponseDataModel>>
    /**
     * Overloaded: with a variant and a request it emits GetToursResponseDataModel, while the
     * no-argument getTours emits PresentationResponseDataModel.
     */
    fun getTours(variant: String, data: GetToursRequestDataModel): Flow<GetToursResponseDataModel>
    fun getTours(): Flow<PresentationResponseDataModel>
    /**
     * Takes a list of tour ids and returns their captures as one list.
     */
    fun getCaptureByVehicleVirtualTourId(vehicleVirtualTourId: List<Long>): Flow<List<VehicleVirtualTourCaptureDataModel>>
    fun createTour(data: CreateTourRequestDataModel): Flow<CreateTourResponseDataModel>
    /**
     * addClassified and updateTourTitle both address a tour by a Long id plus a request body.
     */
    fun addClassified(tourId: Long, data: AddClassifiedRequestDataModel): Flow<AddClassifiedResponseDataModel>
    fun updateTourTitle(tourId: Long, request: UpdateTitleRequestDataModel): Flow<UpdateTitleResponseDataModel>
    /**
     * Takes a String capture id and emits a list of File objects.
     */
    fun deleteTour(captureId: String): Flow<List<File>>
    /**
     * Takes two Long ids and emits RemoveClassifiedResponseDataModel.
     */
    fun moveCapture(captureId: Long, vitrinId: Long): Flow<RemoveClassifiedResponseDataModel>
    /**
     * getLocalTours and getCaptureCount emit Boolean, not tours or a number.
     */
    fun getLocalTours(): Flow<Boolean>
    fun getCaptureCount(): Flow<Boolean>
    fun setCaptureEnabled(enabled: Boolean): Flow<Unit>
}
