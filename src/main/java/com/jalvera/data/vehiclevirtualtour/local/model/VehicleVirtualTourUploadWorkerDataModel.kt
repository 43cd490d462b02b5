/*
 * Bundles a tour id with an icon resource and the titles and texts for uploading, completed and
 * failed uploads.
 */
package com.jalvera.data.vehiclevirtualtour.local.model

data class VehicleVirtualTourUploadWorkerDataModel(
    val tourId: Long,
    val appLauncherIcon: Int,
    val uploadStatusTitle: String,
    val uploadStatusContent: String,
    val uploadCompleteStatusTourContent: String,
    val uploadFailedStatusTitle: String,
    val uploadFailedStatusContent: String
)
