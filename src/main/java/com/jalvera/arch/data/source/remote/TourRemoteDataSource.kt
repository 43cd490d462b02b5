/*
 * Sends tour, room, image and setup requests to the server in two styles. Callback methods take a
 * call from apiServices and enqueue it with an ApiCallback that wraps the caller's BaseCallback,
 * so the method returns at once and the outcome arrives later. Flow methods call newService inside
 * a cold flow that runs on Dispatchers.IO when collected. Some of them go through networkFlow.
 * Others build the flow by hand, emitting Result.Success or a Result.Error made by
 * createErrorResult. The class keeps no state besides the two services it is given.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.api.NewService
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.TourDataSource
import com.jalvera.arch.util.extension.networkFlow
import com.jalvera.model.report.store.base.tour.agreement.TourAgreementRequest
import com.jalvera.model.report.store.base.tour.startingpoint.StartingPointRequest
import com.jalvera.model.report.store.base.tour.tourinfo.TourInfoResponse
import com.jalvera.model.tour.addmyclassified.AddToMyClassifiedRequest
import com.jalvera.model.tour.arealist.AreaTypeResponse
import com.jalvera.model.tour.arealist.UpdateTourAreaTypeRequest
import com.jalvera.model.tour.arealist.UserAreaTypeResponse
import com.jalvera.model.tour.checkgimbalupdate.CheckGimbalUpdateResponse
import com.jalvera.model.tour.createarea.CreateAreaRequest
import com.jalvera.model.tour.createcamerasettings.CreateCameraSettingsRequest
import com.jalvera.model.tour.createtour.CreateTourRequest
import com.jalvera.model.tour.edr.TourEdrRequest
import com.jalvera.model.tour.edr.TourTraceViewEdrRequest
import com.jalvera.model.tour.gettourdetail.GetTourResponse
import com.jalvera.model.tour.gimbaltraining.GimbalTrainingResponse
import com.jalvera.model.tour.myclassified.MyClassifiedRequest
import com.jalvera.model.tour.presentation.PresentationResponse
import com.jalvera.model.tour.processimages.ProcessImagesResponse
import com.jalvera.model.tour.renameTour.RenameTourRequest
import com.jalvera.model.tour.tourlist.TourListRequest
import com.jalvera.model.tour.updatearea.UpdateAreaNameRequest
import com.jalvera.model.tour.updateareatype.UpdateAreaTypeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * apiServices serves only the enqueued callback methods, and newService is called only inside
 * flows.
 */
class TourRemoteDataSource(
    private val apiServices: ApiServices,
    private val newService: NewService
) : TourDataSource {

    /**
     * The request is only queued here, and its outcome reaches callback through ApiCallback on
     * whatever thread that wrapper uses.
     */
    override fun createTour(requestModel: CreateTourRequest, callback: BaseCallback<*>) {
        apiServices.postCreateVirtualTour(requestModel)
            .enqueue(ApiCallback(callback))
    }

    override fun getTourList(request: TourListRequest?, callback: BaseCallback<*>) {
        apiServices.postVirtualTourList(request)
            .enqueue(ApiCallback(callback))
    }

    /**
     * Emits exactly one Result. A response that is not successful and an exception thrown by the
     * call both end up as Result.Error through createErrorResult.
     */
    override fun deleteRemoteTour(tourId: Long): Flow<Result<Unit>> {
        return flow<Result<Unit>> {
            val response = newService.deleteTour(tourId)
            if (response.isSuccessful) {
                emit(Result.Success(Unit))
            } else {
                // A bare Throwable is not a ResultException, so createErrorResult turns it into an
                // Error with all fields null, and the response's status and body are not passed
                // on.
                emit(createErrorResult(Throwable()))
            }
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * callback is nullable here, unlike the other callback methods, and is handed to ApiCallback
     * as it is.
     */
    override fun renameTour(tourId: Long, data: RenameTourRequest, callback: BaseCallback<*>?) {
        apiServices.postVirtualTourTitle(tourId, data).enqueue(ApiCallback(callback))
    }

    override fun addToMyClassified(tourId: String?, request: AddToMyClassifiedRequest?, callback: BaseCallback<*>) {
        apiServices.postAddClassifiedToVirtualTour(tourId, request)
            .enqueue(ApiCallback(callback))
    }

    override fun fetchTourById(tourId: Long, callback: BaseCallback<*>) {
        apiServices.getVirtualTourClassifieds(tourId).enqueue(ApiCallback(callback))
    }

    override fun getMyClassified(request: MyClassifiedRequest?, callback: BaseCallback<*>) {
        apiServices.postVirtualTourAvailableClassifieds(request).enqueue(ApiCallback(callback))
    }

    /**
     * Unlike the hand-built flows, the networkFlow methods emit the service's value itself rather
     * than a Result, so how failures surface is decided by networkFlow.
     */
    override fun remoteTourToMyClassified(tourId: String?, classifiedId: String?): Flow<Unit> {
        return networkFlow {
            newService.deleteTourClassified(tourId, classifiedId)
        }
    }

    override fun getAreaType(language: String): Flow<AreaTypeResponse> {
        return networkFlow {
            newService.getRoomTypes(language)
        }
    }

    override fun getTourUserAreaTypeList(language: String): Flow<UserAreaTypeResponse> {
        return networkFlow {
            newService.getDefaultRoomType(language)
        }
    }

    override fun updateUserTourAreaType(request: UpdateTourAreaTypeRequest): Flow<Boolean> {
        return networkFlow {
            newService.setDefaultRoomType(
                request = request
            )
        }
    }

    override fun createArea(tourId: String?, requestModel: CreateAreaRequest, callback: BaseCallback<*>) {
        apiServices.postVirtualTourRoom(tourId, requestModel)
            .enqueue(ApiCallback(callback))
    }

    /**
     * The route ids come first and the body comes last, in the same order as updateRoomType's
     * parameters.
     */
    override fun updateTourAreaType(virtualTourId:Long, roomId: Long, updateAreaTypeRequest: UpdateAreaTypeRequest):Flow<Unit> {
        return networkFlow {
            newService.updateRoomType(virtualTourId,roomId,updateAreaTypeRequest)
        }
    }

    /**
     * Follows the same success check and error mapping as deleteRemoteTour, for a single room of
     * the tour.
     */
    override fun deleteRoomByRoomId(virtualTourId: Long, roomId: Long): Flow<Result<Unit>> {
        return flow<Result<Unit>> {
            val response = newService.deleteRoom(virtualTourId, roomId)
            if (response.isSuccessful) {
                emit(Result.Success(Unit))
            } else {
                emit(createErrorResult(Throwable()))
            }
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    override fun checkGimbalUpdate(gimbalVersion: Int): Flow<CheckGimbalUpdateResponse> {
        return networkFlow {
            newService.checkGimbalUpdate(gimbalVersion)
        }
    }

    override fun getTourDetail(
        tourId: Long,
        variant: String,
    ): Flow<Result<GetTourResponse>> {
        // There is no isSuccessful check because the service returns the parsed body directly. Any
        // failure therefore has to come as an exception, which catch maps to Result.Error.
        return flow<Result<GetTourResponse>> {
            val response = newService.getTourDetail(tourId, variant)
            emit(Result.Success(response))
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Removes the tour's failed rooms on the server and emits the tour as it is afterwards; a
     * failure is emitted as Result.Error, like getTourDetail.
     */
    override fun removeFailedRooms(tourId: Long, variant: String): Flow<Result<GetTourResponse>> {
        return flow<Result<GetTourResponse>> {
            // catch sits before flowOn, so both the call and the error mapping run on the IO
            // dispatcher.
            val response = newService.removeFailedRooms(tourId, variant)
            emit(Result.Success(response))
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }


    override fun createTourImage(
        virtualTourId: Long,
        roomId: Long,
        imageOrder: Int,
        sensorX: Double,
        sensorY: Double,
        image: ByteArray,
        trackId: String?,
        roomName: String?,
        tourName: String?,
        connectionType: String?
    ): Flow<Result<Unit>> {
        return flow<Result<Unit>> {
            // The whole ByteArray is sent as the request body with content type image/jpeg, and
            // the bytes themselves are not inspected.
            val requestBody = image.toRequestBody("image/jpeg".toMediaTypeOrNull())
            newService.uploadRoomImage(
                virtualTourId = virtualTourId,
                roomId = roomId,
                imageOrder = imageOrder,
                sensorX = sensorX,
                sensorY = sensorY,
                trackId = trackId,
                roomName = roomName,
                tourName = tourName,
                connectionType = connectionType,
                body = requestBody
            )
            // Success is emitted as soon as uploadRoomImage returns, and its return value is
            // ignored. An upload counts as failed only if the call throws.
            emit(Result.Success(Unit))
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    override fun onProcessImages(
        tourId: Long,
    ): Flow<Result<ProcessImagesResponse>> {
        return flow<Result<ProcessImagesResponse>> {
            // Emits the processing response as returned. As with getTourDetail, only a thrown
            // exception yields Result.Error.
            val response = newService.processTourImages(tourId)
            emit(Result.Success(response))
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    override fun updateTourAreaName(
        virtualTourId: Long,
        roomId: Long,
        updateAreaNameRequest: UpdateAreaNameRequest,
    ): Flow<Result<Unit>> {
        return flow<Result<Unit>> {
            val response = newService.updateRoomTitle(
                virtualTourId,
                roomId,
                updateAreaNameRequest,
            )
            // A response that is not successful drops its status code, so a collector cannot tell
            // a rejected rename from a network failure.
            if (response.isSuccessful) {
                emit(Result.Success(Unit))
            } else {
                emit(createErrorResult(Throwable()))
            }
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)

    }

    override fun resetTourAreaImages(
        tourId: Long,
        roomId: Long,
    ): Flow<Result<Unit>> {
        return flow<Result<Unit>> {
            val response = newService.resetRoomImages(
                tourId,
                roomId,
            )
            // Uses the same mapping as the other Response-returning calls: success gives Unit, and
            // anything else gives an Error with null fields.
            if (response.isSuccessful) {
                emit(Result.Success(Unit))
            } else {
                emit(createErrorResult(Throwable()))
            }
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)

    }

    override fun postAgreement(tourAgreementRequest: TourAgreementRequest): Flow<Result<Unit>> {
        return flow<Result<Unit>> {
            val response = newService.acceptTourAgreement(tourAgreementRequest)
            if (response.isSuccessful) {
                emit(Result.Success(Unit))
            } else {
                emit(createErrorResult(Throwable()))
            }
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    override fun startingPoint(
        request: StartingPointRequest,
        virtualTourId: Long,
        variant: String?
    ): Flow<Result<Unit>> {
        return flow<Result<Unit>> {
            // This is the only flow here that emits Loading before the request. A collector
            // therefore gets two values, for example Loading then Success, or Loading then Error
            // when the call throws.
            emit(Result.Loading)

            val response = newService.createStartingPoint(request, virtualTourId, variant)
            if (response.isSuccessful) {
                emit(Result.Success(Unit))
            } else {
                emit(createErrorResult(Throwable()))
            }
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    override fun getVirtualTourInfo(): Flow<Result<TourInfoResponse>> {
        return flow<Result<TourInfoResponse>> {
            // Takes no arguments, so which tour info comes back depends on how newService
            // identifies the current user.
            val response = newService.getMyTourInfo()
            emit(Result.Success(response))
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    override fun getPresentation(): Flow<Result<PresentationResponse>> {
        return flow<Result<PresentationResponse>> {
            // Like getVirtualTourInfo, this emits the body on success and a mapped Result.Error on
            // any exception.
            val response = newService.getPresentation()
            emit(Result.Success(response))
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The list is emitted as networkFlow yields it, with no Result wrapper and no check for an
     * empty list.
     */
    override fun gimbalTrainings(): Flow<List<GimbalTrainingResponse>> {
        return networkFlow {
            newService.getGimbalTraining()
        }
    }

    /**
     * The arguments are passed by name because the parameter order here differs from the service
     * call's order, where request comes first.
     */
    override fun createCameraSetting(requestModel: CreateCameraSettingsRequest, virtualTourId: Long, roomId: Long): Flow<Result<Unit>> {
        return flow<Result<Unit>> {
            val response = newService.createCameraSettings(request = requestModel, virtualTourId = virtualTourId, roomId = roomId)
            if (response.isSuccessful) {
                emit(Result.Success(Unit))
            } else {
                emit(createErrorResult(Throwable()))
            }
        }.catch { e ->
            emit(createErrorResult(e))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This goes to a different endpoint than postTourEdr, but it is enqueued in the same way and
     * reports only through callback.
     */
    override fun postTourTraceViewEdr(
        tourTraceViewEdrRequest: TourTraceViewEdrRequest,
        callback: BaseCallback<*>
    ) {
        apiServices.postVirtualTourTraceView(tourTraceViewEdrRequest)
            .enqueue(ApiCallback(callback))
    }

    override fun postTourEdr(tourEdrRequest: TourEdrRequest, callback: BaseCallback<*>) {
        apiServices.postVirtualTourTrace(tourEdrRequest)
            .enqueue(ApiCallback(callback))
    }

    /**
     * trackId may be null and is passed through unchanged. The Boolean emitted is whatever
     * reprocessRoomImages returns.
     */
    override fun reProcessImages(tourId: Long, trackId: String?): Flow<Boolean> {
        return networkFlow {
            newService.reprocessRoomImages(
                tourId,
                trackId
            )
        }
    }

    /**
     * A ResultException passes through unchanged, so its Error details reach the collector. Any
     * other Throwable, such as an IO failure or the bare Throwable used for unsuccessful
     * responses, becomes ResultException(Error(null, null, null)), and its original cause is
     * dropped.
     */
    private fun createErrorResult(e: Throwable): Result.Error {
        return if (e is ResultException) {
            Result.Error(e)
        } else {
            Result.Error(ResultException(Error(null, null, null)))
        }
    }
}
