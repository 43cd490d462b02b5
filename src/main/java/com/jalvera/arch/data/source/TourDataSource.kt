/*
 * Declares the tour operations with a default body each, so an implementation overrides only those
 * it serves. Flow-returning defaults throw before any flow exists, so the exception reaches the
 * caller directly instead of a collector; callback-taking defaults throw without ever invoking the
 * callback. Return shapes vary: some flows carry Result so a failure can arrive as a value, three
 * gimbal calls carry only Result.Success, and the rest emit bare values. Tours are keyed by a Long
 * tourId in most calls but by a String virtualTourId or tourId in others.
 */
package com.jalvera.arch.data.source

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.VirtualTourEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourPhotoInfoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity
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
import kotlinx.coroutines.flow.Flow

/**
 * The virtual tour data: TourLocalDataSource keeps tours, rooms, photos and gimbals in the
 * database, TourRemoteDataSource talks to the tour endpoints. Each implements its own part; the
 * other part is not available from it and throws UnsupportedOperationException.
 */
interface TourDataSource {

    /**
     * Typed as Result.Success, this flow cannot emit a failure value; an error can only end it as
     * an exception. getGimbals and deleteAllGimbals are typed the same way.
     */
    fun insertGimbal(gimbal: VirtualTourGimbalEntity): Flow<Result.Success<Long>> = unsupported()

    fun insertRoom(data: VirtualTourRoomEntity): Flow<Long> = unsupported()

    fun insertRoomPhotos(data: List<VirtualTourPhotoInfoEntity>): Flow<LongArray> = unsupported()

    fun insertTour(data: VirtualTourEntity): Flow<Long> = unsupported()

    /**
     * The emitted value is nullable, so collectors must handle a missing room; getRoomByTourId and
     * getTourByTourId emit nullable values as well.
     */
    fun getRoomById(id: String): Flow<VirtualTourInfoWithPhotoEntity?> = unsupported()

    fun getRoomByTourId(tourId: Long, roomId: Long): Flow<VirtualTourInfoWithPhotoEntity?> = unsupported()

    fun getTourByTourId(tourId: Long): Flow<VirtualTourInfoWithRoomEntity?> = unsupported()

    fun deleteRoomById(id: String): Flow<Unit> = unsupported()

    fun deleteTour(tourId: Long): Flow<Unit> = unsupported()

    /**
     * Overloaded by deleteRoomByRoomId(virtualTourId, roomId) further down, which also takes the
     * tour and returns Result<Unit>; the argument count selects which one runs.
     */
    fun deleteRoomByRoomId(roomId: Long): Flow<Unit> = unsupported()

    fun deleteTourPhoto(id: String): Flow<Unit> = unsupported()

    fun deleteTourPhotos(ids: List<String>): Flow<Unit> = unsupported()


    /**
     * Rooms are matched by the Long roomId together with a String virtualTourId, whereas
     * updateTourAreaType takes the tour id as a Long.
     */
    fun updateRoom(roomState: RoomState, roomId: Long, virtualTourId: String): Flow<Int> = unsupported()

    fun updateRoomsState(newRoomState: RoomState, updatedRoomState: List<RoomState>, virtualTourId: String): Flow<Int> = unsupported()

    /**
     * Takes a list, so one call can remove several rooms by revtId.
     */
    fun deleteRoomByRevtId(revtId: List<String>): Flow<Unit> = unsupported()

    fun getTourCountById(tourId: Long): Flow<Int> = unsupported()

    fun getGimbals(): Flow<Result.Success<List<VirtualTourGimbalEntity>>> = unsupported()

    fun deleteAllGimbals(): Flow<Result.Success<Unit>> = unsupported()

    /**
     * Block body rather than expression: the call returns Unit, and the default throws before the
     * callback is reached, so callers get an exception instead of a callback.
     */
    fun createTour(requestModel: CreateTourRequest, callback: BaseCallback<*>) {
        unsupported()
    }

    fun getTourList(request: TourListRequest?, callback: BaseCallback<*>) {
        unsupported()
    }

    fun deleteRemoteTour(tourId: Long): Flow<Result<Unit>> = unsupported()

    /**
     * The only callback parameter in this interface declared nullable, so callers may pass none.
     */
    fun renameTour(tourId: Long, data: RenameTourRequest, callback: BaseCallback<*>?) {
        unsupported()
    }

    fun addToMyClassified(tourId: String?, request: AddToMyClassifiedRequest?, callback: BaseCallback<*>) {
        unsupported()
    }

    fun fetchTourById(tourId: Long, callback: BaseCallback<*>) {
        unsupported()
    }

    fun getMyClassified(request: MyClassifiedRequest?, callback: BaseCallback<*>) {
        unsupported()
    }

    fun remoteTourToMyClassified(tourId: String?, classifiedId: String?): Flow<Unit> = unsupported()

    fun getAreaType(language: String): Flow<AreaTypeResponse> = unsupported()

    fun getTourUserAreaTypeList(language: String): Flow<UserAreaTypeResponse> = unsupported()

    fun updateUserTourAreaType(request: UpdateTourAreaTypeRequest): Flow<Boolean> = unsupported()

    fun createArea(tourId: String?, requestModel: CreateAreaRequest, callback: BaseCallback<*>) {
        unsupported()
    }

    fun updateTourAreaType(virtualTourId:Long, roomId: Long, updateAreaTypeRequest: UpdateAreaTypeRequest):Flow<Unit> = unsupported()

    fun deleteRoomByRoomId(virtualTourId: Long, roomId: Long): Flow<Result<Unit>> = unsupported()

    fun checkGimbalUpdate(gimbalVersion: Int): Flow<CheckGimbalUpdateResponse> = unsupported()

    /**
     * Same parameters and result type as removeFailedRooms: a Long tourId and a variant string,
     * answered with Result<GetTourResponse>.
     */
    fun getTourDetail(tourId: Long, variant: String): Flow<Result<GetTourResponse>> = unsupported()

    fun removeFailedRooms(tourId: Long, variant: String): Flow<Result<GetTourResponse>> = unsupported()

    /**
     * Carries one image as raw bytes with its order and the sensorX and sensorY values; trackId,
     * roomName, tourName and connectionType may all be null.
     */
    fun createTourImage(virtualTourId: Long, roomId: Long, imageOrder: Int, sensorX: Double, sensorY: Double, image: ByteArray, trackId: String?, roomName: String?, tourName: String?, connectionType: String?): Flow<Result<Unit>> = unsupported()

    fun onProcessImages(tourId: Long): Flow<Result<ProcessImagesResponse>> = unsupported()

    fun updateTourAreaName(virtualTourId: Long, roomId: Long, updateAreaNameRequest: UpdateAreaNameRequest): Flow<Result<Unit>> = unsupported()

    fun resetTourAreaImages(tourId: Long, roomId: Long): Flow<Result<Unit>> = unsupported()

    fun postAgreement(tourAgreementRequest: TourAgreementRequest): Flow<Result<Unit>> = unsupported()

    fun startingPoint(request: StartingPointRequest, virtualTourId: Long, variant: String?): Flow<Result<Unit>> = unsupported()

    fun getVirtualTourInfo(): Flow<Result<TourInfoResponse>> = unsupported()

    fun getPresentation(): Flow<Result<PresentationResponse>> = unsupported()

    fun gimbalTrainings(): Flow<List<GimbalTrainingResponse>> = unsupported()

    fun createCameraSetting(requestModel: CreateCameraSettingsRequest, virtualTourId: Long, roomId: Long): Flow<Result<Unit>> = unsupported()

    fun postTourTraceViewEdr(tourTraceViewEdrRequest: TourTraceViewEdrRequest, callback: BaseCallback<*>) {
        unsupported()
    }

    fun postTourEdr(tourEdrRequest: TourEdrRequest, callback: BaseCallback<*>) {
        unsupported()
    }

    fun reProcessImages(tourId: Long, trackId: String?): Flow<Boolean> = unsupported()

    /**
     * Returns Nothing, so one helper fits every return type above. javaClass is read on the
     * implementing instance, so the message names the implementation class that lacks the call.
     */
    private fun unsupported(): Nothing =
        throw UnsupportedOperationException("not provided by ${javaClass.simpleName}")
}
