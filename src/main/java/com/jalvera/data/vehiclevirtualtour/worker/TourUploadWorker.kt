/*
 * Uploads the images of one vehicle virtual tour as foreground work and then posts a notification
 * with the outcome. doWork first registers both notification channels. It then promotes the worker
 * to the foreground with an ongoing notification, collects the repository's upload status flow
 * while publishing progress percentages, and keeps the last terminal status as the result. The
 * tour id, icon and all notification texts come from the worker's input data through lazy
 * properties. After the flow completes, a separate notification on the second channel reports
 * success or failure.
 */
package com.jalvera.data.vehiclevirtualtour.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.jalvera.data.vehiclevirtualtour.repo.repository.upload.VehicleVirtualTourUploadRepository
import com.jalvera.data.vehiclevirtualtour.repo.repository.upload.VehicleVirtualTourUploadStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.random.Random
import kotlin.text.takeLast

@HiltWorker
internal class TourUploadWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val vehicleVirtualTourUploadRepository: VehicleVirtualTourUploadRepository,
) : CoroutineWorker(context, params) {
    /**
     * Falls back to -1 when the input has no tour id.
     */
    private val tourId by lazy { extractTourId() }
    private val launcherIcon by lazy { extractLauncherIcon() }
    private val uploadTitle by lazy { extractUploadTitle() }
    private val uploadContent by lazy { extractUploadContent() }
    private val completeContent by lazy { extractCompleteContent() }
    private val failedTitle by lazy { extractFailedTitle() }
    private val failedContent by lazy { extractFailedContent() }
    /**
     * Built eagerly at construction, which forces launcherIcon to be read from input data right
     * away. Only the foreground notification uses this builder, and showForegroundNotification
     * sets its texts before each build.
     */
    private val notificationBuilder =
        NotificationCompat.Builder(
            applicationContext,
            NotificationConstants.NOTIFICATION_CHANNEL_INFO_ID,
        )
            .setSmallIcon(
                launcherIcon,
            )

    override suspend fun doWork(): Result {
        // Both channels must exist before anything is posted, because API 26+ requires a channel
        // for every notification.
        ensureNotificationChannel(
            "VehicleVirtualUploadInfo",
            NotificationConstants.NOTIFICATION_CHANNEL_INFO_ID
        )
        ensureNotificationChannel(
            "VehicleVirtualSuccessInfo",
            NotificationConstants.NOTIFICATION_CHANNEL_ALL_IMAGES_UPLOAD_INFO_ID
        )

        val result = iniUploadTour(tourId)
        notifyResult(result)
        return result
    }

    /**
     * Does nothing below API 26. It creates the channel only when no channel with that id exists,
     * so an existing channel keeps its current settings.
     */
    private fun ensureNotificationChannel(
        name: String,
        channel: String,
    ) {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            val notificationChannel = notificationManager?.getNotificationChannel(channel)
            if (notificationChannel == null) {
                notificationManager?.createNotificationChannel(
                    NotificationChannel(
                        channel,
                        name,
                        NotificationManager.IMPORTANCE_HIGH,
                    ),
                )
            }
        }
    }

    private fun notifyResult(result: Result) {
        val title: String?
        val content: String?
        when (result) {
            // The when matches by equality, so these branches catch the no-data results built in
            // onUploadTour. Any other result, such as retry, falls to else and gets no
            // notification.
            Result.success() -> {
                // Success reuses the upload title and pairs it with the completion text.
                title = uploadTitle
                content = completeContent
            }

            Result.failure() -> {
                title = failedTitle
                content = failedContent
            }

            else -> {
                title = null
                content = null
            }
        }

        // If the input data lacks either text or it is blank, no result notification is posted.
        if (title.isNullOrBlank() || content.isNullOrBlank()) return

        val builder = NotificationCompat.Builder(
            context,
            NotificationConstants.NOTIFICATION_CHANNEL_ALL_IMAGES_UPLOAD_INFO_ID,
        ).setContentTitle(title)
            .setContentText(content)
            .setContentIntent(createLaunchPendingIntent())
            .setSmallIcon(launcherIcon)
        // A random id gives each result its own notification rather than replacing an earlier one.
        NotificationManagerCompat.from(context).notify(
            Random.nextInt(),
            builder.build()
        )
    }

    /**
     * A random request code keeps this PendingIntent separate from others that use
     * FLAG_UPDATE_CURRENT. The launcher intent is changed so a tap brings the app's task forward,
     * or starts it.
     */
    private fun createLaunchPendingIntent(): PendingIntent {
        val pm = context.packageManager
        var launchIntent: Intent? =
            pm.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            launchIntent.action = Intent.ACTION_MAIN
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            launchIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        return PendingIntent.getActivity(
            context, Random.nextInt(), launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The worker goes foreground before the upload starts so the upload runs as a foreground
     * service. Missing texts are shown as empty strings.
     */
    private suspend fun iniUploadTour(tourId: Long): Result {
        showForegroundNotification(uploadTitle.orEmpty(), uploadContent.orEmpty(), tourId)
        return onUploadTour(tourId)
    }

    private suspend fun onUploadTour(tourId: Long): Result {
        // Starts as failure, so a flow that ends without OnSuccess or Error gives failure.
        var result: Result = Result.failure()
        // collect suspends until the flow completes. Each terminal status overwrites the previous
        // one, so the last OnSuccess or Error decides the result.
        vehicleVirtualTourUploadRepository.uploadTourImage(tourId).collect { status ->
            status.let {
                when (it) {
                    is VehicleVirtualTourUploadStatus.OnSuccess -> {
                        result = Result.success()
                    }

                    is VehicleVirtualTourUploadStatus.Error -> {
                        result = Result.failure()
                    }

                    is VehicleVirtualTourUploadStatus.OnProgress -> {
                        // The percentage is published under "progress_arg" for observers of the
                        // work's progress. This call does not suspend the collection.
                        setProgressAsync(
                            Data.Builder().put("progress_arg", it.percentage).build()
                        )
                    }
                }
            }
        }

        return result
    }

    private suspend fun showForegroundNotification(
        title: String,
        content: String,
        tourId: Long,
    ) {
        // setProgress(0, 0, true) shows an indeterminate bar. The notification is ongoing and
        // silent, so it cannot be swiped away and makes no sound.
        val notification = notificationBuilder
            .setContentTitle(title)
            .setContentText(content)
            .setProgress(0, 0, true)
            .setOngoing(true)
            .setContentIntent(createLaunchPendingIntent())
            .setSilent(true)
            .build()
        // The notification id is built from the last 8 digits of the tour id.
        val foregroundInfo = if (SDK_INT >= Build.VERSION_CODES.Q) {
            // For example, tour id 123456789012 keeps "56789012" and uses id 56789012. Eight
            // digits always fit in an Int. From API 29 on, the data-sync type is declared for the
            // foreground service.
            ForegroundInfo(
                tourId.toString().takeLast(8).toInt(),
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(tourId.toString().takeLast(8).toInt(), notification)
        }
        setForeground(foregroundInfo)
    }

    private fun extractTourId(): Long {
        // Every input key must match, case for case, the key written by whoever enqueues this
        // work. For example, the upload content key ends in "_Arg".
        return inputData.getLong("vehicle_virtual_tour_id_arg", -1L)
    }

    private fun extractLauncherIcon(): Int {
        return inputData.getInt("app_launcher_icon_arg", -1)
    }

    private fun extractUploadTitle(): String? {
        return inputData.getString("upload_status_tour_title_arg")
    }

    private fun extractUploadContent(): String? {
        return inputData.getString("upload_status_tour_content_Arg")
    }

    private fun extractCompleteContent(): String? {
        return inputData.getString("complete_status_tour_content_arg")
    }

    private fun extractFailedTitle(): String? {
        return inputData.getString("failed_status_tour_title_arg")
    }

    private fun extractFailedContent(): String? {
        return inputData.getString("failed_status_tour_content_arg")
    }

    /**
     * The upload-progress notification uses the INFO channel, and the result notification uses the
     * ALL_IMAGES channel.
     */
    object NotificationConstants {
        const val NOTIFICATION_CHANNEL_ALL_IMAGES_UPLOAD_INFO_ID =
            "our_vehicle_virtual_photo_all_upload_channel"
        const val NOTIFICATION_CHANNEL_INFO_ID = "our_vehicle_virtual_photo_upload_channel"
    }

    companion object
}
