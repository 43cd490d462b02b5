/*
 * Uploads the photos of one room of a virtual tour as a foreground WorkManager job, publishing
 * progress and posting a final notification. doWork creates two notification channels and calls
 * getDatabaseImage, which promotes the worker to foreground and collects the room's stored data.
 * Rooms in INIT, CAMERA_INFO_ERROR or ROOM_NOT_UPLOADED state go through uploadCameraInfo first;
 * every path then reaches uploadImages, which sends one photo at a time and calls itself again on
 * the data each upload returns. Failures are written back as room states through onUpdateRoomState
 * and logged through FirabaseUtil. completedCount and totalCount are shared between
 * getDatabaseImage and updateProgress.
 */
package com.jalvera.arch.ui.pro.revt.worker

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.jalvera.R
import com.jalvera.arch.data.Result as JalveraResult
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import com.jalvera.arch.data.hasData
import com.jalvera.arch.domain.pro.tour.camerainfo.CameraInfoUseCase
import com.jalvera.arch.domain.pro.tour.deletecompleteroom.DeleteCompleteRoomUseCase
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase
import com.jalvera.arch.domain.pro.tour.updateroomstate.UpdateRoomStateUseCase
import com.jalvera.arch.domain.pro.tour.updateroomstates.UpdateRoomStatesUseCase
import com.jalvera.arch.domain.pro.tour.uploadtourphotos.UploadTourPhotosUseCase
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.pro.navigationDrawer.UploadStateType
import com.jalvera.arch.util.ConnectivityUtil
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.model.tour.createcamerasettings.CameraSettingDeviceType
import com.jalvera.model.tour.createcamerasettings.CreateCameraSettingsRequest
import com.jalvera.model.tour.edr.ConnectionType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Context and WorkerParameters come from WorkManager through assisted injection, and the use cases
 * and config provider come from Hilt; one instance handles a single room of a single tour.
 */
@HiltWorker
@Suppress("LongParameterList")
class TourUploadWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val getTourInfoUseCase: GetTourInfoUseCase,
    private val cameraInfoUseCase: CameraInfoUseCase,
    private val uploadTourPhotosUseCase: UploadTourPhotosUseCase,
    private val updateRoomStateUseCase: UpdateRoomStateUseCase,
    private val updateRoomStatesUseCase: UpdateRoomStatesUseCase,
    private val deleteCompleteRoomUseCase: DeleteCompleteRoomUseCase,
    private val appConfig: AppConfigProvider
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Channel IDs and the user-visible channel names passed to createNotificationChannel;
     * CHANNEL_ID is for the ongoing upload notification and COMPLETE_CHANNEL_ID is for the result
     * notification.
     */
    object NotificationConstants {
        const val CHANNEL_ID = "our_photo_upload_channel"
        const val COMPLETE_CHANNEL_ID = "our_photo_all_upload_channel"
        const val UPLOAD_NAME = "UploadInfo"
        const val COMPLETE_NAME = "SuccessInfo"
    }

    /**
     * One builder is kept for the whole run, and setForegroundNotification overwrites its title,
     * text and flags before each build.
     */
    private val notificationBuilder: NotificationCompat.Builder =
        NotificationCompat.Builder(
            applicationContext,
            NotificationConstants.CHANNEL_ID
        ).setSmallIcon(appConfig.getMinVersionCode())

    /**
     * Each input value is read from inputData the first time it is used and is null if the key is
     * missing.
     */
    private val trackIdLazy = lazy { inputData.getString("track_id_arg") }
    private val tourNameLazy = lazy { inputData.getString("tour_name_arg") }
    private val roomNameLazy = lazy { inputData.getString("room_name_arg") }
    /**
     * The upload option comes from the tour preferences and is "UPLOAD_NOW" when unset;
     * uploadImages maps it through UploadStateType.from into a ConnectionType.
     */
    private val uploadOptionLazy = lazy {
        SharedPreferencesProvider.getTourPreferences(appContext)
            .getString("TOUR_INFO_UPLOAD_OPTION_DIALOG", "UPLOAD_NOW")
    }

    private val roomName get() = roomNameLazy.value
    private val tourName get() = tourNameLazy.value
    private val uploadOption get() = uploadOptionLazy.value
    private val trackId get() = trackIdLazy.value

    /**
     * completedCount goes up once for the camera-settings step and once per uploaded photo;
     * totalCount is the photo count of the latest response collected in getDatabaseImage.
     */
    private var completedCount = 0
    private var totalCount = 0

    @Suppress("LongMethod")
    override suspend fun doWork(): Result {
        // Both channels are created before anything is posted, because from Android O a
        // notification for a channel that does not exist is not shown.
        createNotificationChannel(
            NotificationConstants.UPLOAD_NAME,
            NotificationConstants.CHANNEL_ID
        )
        createNotificationChannel(
            NotificationConstants.COMPLETE_NAME,
            NotificationConstants.COMPLETE_CHANNEL_ID
        )
        // Both IDs default to -1 when missing from the input.
        val roomId = inputData.getLong("room_id_arg", -1L)
        val virtualId = inputData.getLong(
            "virtual_tour_id_arg",
            -1L
        )
        // The completion notification is posted from the same result that doWork then returns to
        // WorkManager.
        return getDatabaseImage(roomId, virtualId).also {
            showCompletionNotification(
                inputData.getLong("virtual_tour_id_arg", -1L),
                inputData.getLong("room_id_arg", -1L),
                it
            )
        }
    }

    private fun showCompletionNotification(
        virtualId: Long,
        roomId: Long,
        result: Result
    ) {
        // An empty message means no notification is posted.
        val message = when (result) {
            // Success results compare equal when their output data matches, and getDatabaseImage
            // only returns Result.success() with no data, so that result lands in this branch.
            Result.success() -> {
                // The get() call blocks until WorkManager returns every work tagged with this
                // tour's ID.
                val workInfoList = WorkManager.getInstance(appContext)
                    .getWorkInfosByTag(virtualId.toString()).get()
                // The work for this room is still running, so it counts as finished
                val finishedWorks = workInfoList.filter {
                    it.state == WorkInfo.State.SUCCEEDED ||
                        it.tags.contains(roomId.toString())
                }

                // Example: three works carry the tour tag, two are SUCCEEDED and this room's work
                // is still running, so 3 == 3 and the tour-complete text is shown. If any other
                // work is ENQUEUED the counts differ and nothing is posted; an empty list also
                // posts nothing.
                if (workInfoList.isNotEmpty() &&
                    workInfoList.size == finishedWorks.size
                ) {
                    String.format(
                        appContext.getString(R.string.qz),
                        tourName
                    )
                } else {
                    ""
                }
            }

            // On failure the text names both the tour and the room.
            Result.failure() -> {
                String.format(
                    appContext.getString(R.string.rz),
                    tourName,
                    roomName
                )
            }

            else -> ""
        }
        // A blank message skips posting, which covers a tour that still has unfinished rooms and
        // any result other than success or failure.
        if (message.isNotBlank()) {
            // The ID is the last three characters of the tour ID. For example, 12345 gives 345 and
            // -1 gives "-1", which is -1. Tours that end in the same three digits replace each
            // other's result notification.
            NotificationManagerCompat.from(appContext)
                .notify(
                    virtualId.toString().takeLast(3).toInt(),
                    NotificationCompat.Builder(
                        appContext,
                        NotificationConstants.COMPLETE_CHANNEL_ID
                    ).setSmallIcon(appConfig.getMinVersionCode())
                        .setContentTitle(
                            appContext.getString(
                                R.string.Jz
                            )
                        ).setContentText(message)
                        .build()
                )
        }
    }

    private fun createNotificationChannel(channelName: String, channelId: String) {
        // Notification channels exist only from Android O, and each one is created only if no
        // channel with that ID is registered yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                appContext.getSystemService(NotificationManager::class.java)

            if (notificationManager?.getNotificationChannel(channelId) == null) {
                notificationManager?.createNotificationChannel(
                    NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private suspend fun getDatabaseImage(
        roomId: Long,
        virtualTourId: Long
    ): Result {
        // Starting from failure means that being offline, a flow that emits nothing, or a flow
        // that emits only nulls all end in failure.
        var result = Result.failure()
        // The worker becomes a foreground job before the connectivity check, so it is promoted
        // even when it fails right away for lack of network.
        setForegroundNotification(
            String.format(
                appContext.getString(R.string.Wz),
                roomName
            ),
            virtualTourId
        )

        if (ConnectivityUtil.isNetworkConnected(appContext)) {
            // Each collected response replaces result and totalCount, so the last non-null
            // emission decides what is returned.
            getTourInfoUseCase.getTourInfoInRange(
                virtualTourId,
                roomId,
            ).collect { response ->

                if (response != null) {
                    totalCount = response.virtualTourPhotoInfoEntity.size

                    // The three listed states mean camera settings have not been sent successfully
                    // yet; every other state goes straight to photo upload.
                    result = when (
                        response.virtualTourEntity.roomState
                    ) {
                        RoomState.INIT,
                        RoomState.CAMERA_INFO_ERROR,
                        RoomState.ROOM_NOT_UPLOADED
                        -> uploadCameraInfo(
                            virtualTourId,
                            response
                        )

                        else -> uploadImages(
                            response,
                            roomId,
                            virtualTourId
                        )
                    }
                }
            }
        } else {
            result = Result.failure()
        }
        return result
    }

    @Suppress("NestedBlockDepth")
    private suspend fun uploadCameraInfo(
        virtualId: Long,
        response: VirtualTourInfoWithPhotoEntity
    ): Result {
        var result = Result.failure()
        // The camera settings are built from fields of the stored tour entity and sent with both
        // the Long tour ID and the entity's own tour ID.
        if (ConnectivityUtil.isNetworkConnected(appContext)) {
            cameraInfoUseCase.onCameraInfo(
                virtualId,
                response.virtualTourEntity.virtualTourId,
                response.virtualTourEntity.roomId,
                response.virtualTourEntity.run {
                    // deviceType is mapped through its value into CameraSettingDeviceType and may
                    // be null.
                    CreateCameraSettingsRequest(
                        hFov = hFov,
                        vFov = vFov,
                        focalLengths = focalLengths,
                        sensorInfoWidth = sensorInfoWidth,
                        sensorInfoHeight = sensorInfoHeight,
                        lensDistortion = lensDistortion,
                        focalLengthIn35mmFilm = focalLengthIn35mmFilm,
                        deviceType = CameraSettingDeviceType.nullableValueOf(deviceType?.value)
                    )
                }
            ).collect {
                // A false emission marks the room CAMERA_INFO_ERROR, so the next run will retry
                // camera settings before any photos.
                if (!it) {
                    onUpdateRoomState(
                        RoomState.CAMERA_INFO_ERROR,
                        response.virtualTourEntity.roomId,
                        response.virtualTourEntity.virtualTourId
                    )
                    FirabaseUtil.logRevtEvent(
                        "REVT_CAMERA_SETTING_SERVICE_ERROR",
                        response.virtualTourEntity.roomId.toString(),
                        virtualId.toString()
                    )
                    result = Result.failure()
                } else {
                    // A successful camera step counts as one unit of progress before the photos
                    // start.
                    updateProgress()
                    result = uploadImages(
                        response,
                        response.virtualTourEntity.roomId,
                        virtualId
                    )
                }
            }
        } else {
            result = Result.failure()
        }
        return result
    }

    /**
     * Uploads the photo with the lowest order, then calls itself with the data returned by the
     * upload. It ends with success only when a response's photo list is empty and the room has
     * been marked uploaded and deleted. The recursion depth grows with the number of photos.
     */
    @Suppress("NestedBlockDepth")
    @SuppressLint("SyntheticAccessor")
    private suspend fun uploadImages(
        response: VirtualTourInfoWithPhotoEntity?,
        roomId: Long,
        virtualId: Long
    ): Result {
        return when {
            // Losing the network returns failure without changing the room state, unlike the other
            // error paths below.
            !ConnectivityUtil.isNetworkConnected(appContext) -> Result.failure()
            response == null -> Result.failure()
            response.virtualTourPhotoInfoEntity.isNotEmpty() -> {
                // Example: photos with orders 3, 1 and 2 give the photo with order 1.
                val item = response.virtualTourPhotoInfoEntity
                    .sortedBy { it.order }[0]
                if (File(item.imagePath).exists()) {
                    // The whole image file is read into memory before it is sent.
                    val byteArray = File(item.imagePath).readBytes()
                    // A null ConnectionType sends a null connection value.
                    val connectionType =
                        ConnectionType.getConnectionType(UploadStateType.from(uploadOption))
                    var result = Result.failure()
                    uploadTourPhotosUseCase.uploadTourPhotos(
                        photoId = item.id,
                        roomId = item.virtualTourRoomId,
                        order = item.order,
                        sensorX = item.sensorX,
                        sensorY = item.sensorY,
                        byteArray = byteArray,
                        virtualTourId = virtualId,
                        roomIdLong = roomId,
                        trackId = trackId,
                        tourName = tourName,
                        roomName = roomName,
                        connectionType = connectionType?.value
                    ).collect {
                        // Each success counts one unit of progress and keeps going with the data
                        // it returned; any other result marks the room IMAGE_UPLOAD_ERROR.
                        if (it is JalveraResult.Success) {
                            updateProgress()
                            result = uploadImages(it.data, roomId, virtualId)
                        } else {
                            onUpdateRoomState(
                                RoomState.IMAGE_UPLOAD_ERROR,
                                roomId,
                                response.virtualTourEntity.virtualTourId
                            )
                            FirabaseUtil.logRevtEvent(
                                "REVT_IMAGE_UPLOAD_SERVICE_ERROR",
                                roomId.toString(),
                                virtualId.toString()
                            )
                            result = Result.failure()
                        }
                    }
                    result
                } else {
                    // A photo whose file is missing stops the whole room with IMAGE_UPLOAD_ERROR,
                    // and the remaining photos are not tried.
                    onUpdateRoomState(
                        RoomState.IMAGE_UPLOAD_ERROR,
                        roomId,
                        response.virtualTourEntity.virtualTourId
                    )
                    FirabaseUtil.logRevtEvent(
                        "REVT_FILE_NOT_EXISTS_ERROR",
                        roomId.toString(),
                        virtualId.toString()
                    )
                    Result.failure()
                }
            }

            else -> {
                // This branch is also reached when the first response has no photos, so the room
                // is marked uploaded without any upload.
                onUpdateRoomState(
                    RoomState.IMAGE_UPLOADED_SUCCESS,
                    roomId,
                    response.virtualTourEntity.virtualTourId
                )
                // The flow is collected only to run the deletion, and its emissions are ignored.
                deleteCompleteRoomUseCase.deleteCompleteRoom(
                    virtualId,
                    roomId
                ).collect {
                    // no-op
                }

                Result.success()
            }
        }
    }

    /**
     * Writes the room's state, and when that result has data, also calls updateRoomStates with
     * ROOM_NOT_UPLOADED as the replacement and INIT in the notUploadedState list for the same
     * tour.
     */
    private suspend fun onUpdateRoomState(
        roomState: RoomState,
        roomId: Long,
        virtualId: String
    ) {
        updateRoomStateUseCase.updateRoomState(
            roomState = roomState,
            roomId = roomId,
            virtualId = virtualId
        )
            .flatMapLatest {
                // hasData decides whether the second update runs.
                if (it.hasData) {
                    updateRoomStatesUseCase.updateRoomStates(
                        replacementRoomState = RoomState
                            .ROOM_NOT_UPLOADED,
                        notUploadedState = listOf(RoomState.INIT),
                        virtualTourId = virtualId
                    )
                } else {
                    // Without data the original result is passed on unchanged
                    return@flatMapLatest flow {
                        emit(it)
                    }
                }
            }
            .collect {
                // no-op
            }
    }

    /**
     * Updates the shared builder with an ongoing, silent notification that has an indeterminate
     * progress bar, and promotes the worker with it.
     */
    private suspend fun setForegroundNotification(text: String, virtualId: Long) {
        notificationBuilder
            .apply {
                setContentTitle(
                    appContext.getString(R.string.Jz)
                )
                setContentText(text)
                setProgress(0, 0, true)
                setOngoing(true)
                setSilent(true)
            }
        // The ID is the last NOTIFICATION_ID (8) characters of the tour ID. For example,
        // 1234567890 gives 34567890, and eight digits always fit in an Int.
        val foregroundInfo =
            ForegroundInfo(
                virtualId.toString().takeLast(
                    NOTIFICATION_ID
                ).toInt(),
                notificationBuilder.build(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                } else {
                    0
                }
            )
        setForeground(foregroundInfo)
    }

    /**
     * Uses integer division, and the +1 means dividing by zero is impossible. Example with 4
     * photos and a camera step: the five calls give 20, 40, 60, 80, 100. Without the camera step
     * the last value is 80.
     */
    private suspend fun updateProgress() {
        completedCount += 1

        val progress = (
            completedCount
                .times(100)
                .div(totalCount + 1)
            )
        // The value is published under "progress_arg" in the work's progress data.
        setProgress(
            workDataOf("progress_arg" to progress)
        )
    }

    companion object {
        /**
         * This is the number of trailing digits of the tour ID used as the foreground notification
         * ID, not an ID itself.
         */
        private const val NOTIFICATION_ID = 8
    }
}
