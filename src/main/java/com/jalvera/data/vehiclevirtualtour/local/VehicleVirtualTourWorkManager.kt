/*
 * Schedules a background upload of one vehicle virtual tour, lets callers cancel it and lets them
 * watch every such upload. Requests carry a shared tag plus the tour id as a second tag. The
 * shared tag also serves as the unique work name, so all tours queue in one chain, while the id
 * tag lets a single tour be singled out. WorkManager is fetched lazily on first use.
 */
package com.jalvera.data.vehiclevirtualtour.local

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalvera.data.vehiclevirtualtour.util.cancelWithDeleteWorkerByUnCompleteState
import com.jalvera.data.vehiclevirtualtour.worker.TourUploadWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VehicleVirtualTourWorkManager(private val context: Context) {
    
    private val workManagerLazy = lazy { WorkManager.getInstance(context) }
    
    private val workManager get() = workManagerLazy.value
    
    companion object {
        private const val VEHICLE_VIRTUAL_TOUR_WORKER_TAG = "VEHICLE_VIRTUAL_TOUR_WORKER_TAG"
    }
    
    /**
     * VehicleVirtualTour'ın tamamını işler.
     * **/
    fun onUploadTourData(
        tourId: Long,
        appLauncherIcon: Int,
        uploadStatusTitle: String,
        uploadStatusContent: String,
        uploadCompleteStatusTourContent: String,
        uploadFailedStatusTitle: String,
        uploadFailedStatusContent: String
    ): Flow<Unit> = flow {
        
        val inputData = Data.Builder()
            .putLong("vehicle_virtual_tour_id_arg", tourId)
            .putInt("app_launcher_icon_arg", appLauncherIcon)
            .putString("upload_status_tour_title_arg", uploadStatusTitle)
            .putString("upload_status_tour_content_Arg", uploadStatusContent)
            .putString("complete_status_tour_content_arg", uploadCompleteStatusTourContent)
            .putString("failed_status_tour_title_arg", uploadFailedStatusTitle)
            .putString("failed_status_tour_content_arg", uploadFailedStatusContent)
            .build()
        
        // Network bağlantısının olması gerekiyor.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        
        // Tour id 42 becomes tag "42", which cancelTourWork later matches alongside the shared
        // tag.
        val uploadWorkRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<TourUploadWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag(VEHICLE_VIRTUAL_TOUR_WORKER_TAG)
            .addTag(tourId.toString())
            .build()
        
        // The flow is cold, so nothing is enqueued until it is collected, and every collection
        // enqueues another request.
        enqueue(uploadWorkRequest)
        emit(Unit)
    }
    
    /**
     * Matches by both the shared tag and this tour's id tag, so uploads for other tours are left
     * alone.
     */
    suspend fun cancelTourWork(vehicleVirtualTourId: Long) {
        cancelWithDeleteWorkerByUnCompleteState(workManager, VEHICLE_VIRTUAL_TOUR_WORKER_TAG, vehicleVirtualTourId.toString(), context)
    }
    
    /**
     * APPEND_OR_REPLACE appends to the pending chain so uploads run one after another, and starts
     * a fresh chain if earlier work failed or was cancelled.
     */
    private fun enqueue(workRequest: OneTimeWorkRequest) {
        workManager
            .beginUniqueWork(VEHICLE_VIRTUAL_TOUR_WORKER_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
            .enqueue()
    }
    
    /**
     * Covers every request with the shared tag, including finished ones WorkManager still keeps.
     */
    fun getWorkInfoFlow(): Flow<List<WorkInfo>> = workManager.getWorkInfosByTagFlow(VEHICLE_VIRTUAL_TOUR_WORKER_TAG)
    
}
