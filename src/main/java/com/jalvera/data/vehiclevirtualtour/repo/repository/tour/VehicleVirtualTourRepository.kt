package com.jalvera.data.vehiclevirtualtour.repo.repository.tour

import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursRequestDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursResponseDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle.UpdateTitleRequestDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Most operations return Flow<*>, so callers cannot rely on the element type and must check or
 * cast what is emitted. Only getCaptures, getVirtualTour and getCaptureCount declare typed
 * results.
 */
interface VehicleVirtualTourRepository {
    fun setOfflineMode(enabled:Boolean): Flow<*>
    fun getCapturesByState(captureState: CaptureState): Flow<*>
    fun saveVirtualTour(vehicleVirtualTourDataManager: VehicleVirtualTourDataModel): Flow<*>
    fun saveCaptures(carCaptureDataModel: List<VehicleVirtualTourCaptureDataModel>): Flow<*>
    fun getCaptures(): Flow<List<VehicleVirtualTourCaptureDataModel>>
    fun getVirtualTour(captureId: String): Flow<VehicleVirtualTourDataModel>
    fun getConfig():Flow<*>
    fun updateUploadOnWifi(enabled:Boolean):Flow<*>
    fun getUploadQueue():Flow<*>
    fun getCaptureInfoById(captureId:String):Flow<*>
    fun deleteCaptures(carCaptureDataModel:List<VehicleVirtualTourCaptureDataModel>): Flow<*>

    /**
     * This is the only operation that also takes a CoroutineScope, so the caller's scope is passed
     * in along with the request.
     */
    fun fetchClassifieds(data: GetClassifiedsRequestDataModel, coroutineScope: CoroutineScope): Flow<*>
    /**
     * createDate is passed separately from the request model.
     */
    fun fetchTours(createDate: String, data: GetToursRequestDataModel): Flow<*>
    fun getTours(): Flow<*>
    fun getTours(variant: String, data: GetToursRequestDataModel): Flow<GetToursResponseDataModel>
    fun getCaptureByVehicleVirtualTourId(vehicleVirtualTourId: List<Long>): Flow<List<VehicleVirtualTourCaptureDataModel>>
    fun createTour(data: CreateTourRequestDataModel): Flow<*>
    fun addClassified(id: Long, content: AddClassifiedRequestDataModel): Flow<*>
    fun updateTourTitle(virtualTourId: Long, data: UpdateTitleRequestDataModel): Flow<*>
    fun deleteTour(virtualTourId: Long): Flow<*>
    fun moveCapture(captureId: Long, vitrinId: Long): Flow<*>
    fun getLocalTours(): Flow<*>
    fun getCaptureCount(): Flow<Int>
    fun updateSetting(enabled: Boolean): Flow<*>
}
