/*
 * Contract for uploading a tour's images by tour id, reporting statuses through a flow.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.upload

import kotlinx.coroutines.flow.Flow

interface VehicleVirtualTourUploadRepository {
    fun uploadTourImage(id:Long):Flow<VehicleVirtualTourUploadStatus>
}
