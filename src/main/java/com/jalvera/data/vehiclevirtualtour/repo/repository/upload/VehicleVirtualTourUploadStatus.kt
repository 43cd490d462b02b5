/*
 * Represents an upload's reported outcome as one of three cases: a failure carrying its throwable,
 * a progress percentage, or success.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.upload

import com.jalvera.core.data.BaseDataModel

sealed class VehicleVirtualTourUploadStatus : BaseDataModel {

    data class Error(
        val ex : Throwable
    ) : VehicleVirtualTourUploadStatus()

    data class OnProgress(
        val percentage: Int
    ) : VehicleVirtualTourUploadStatus()

    data object OnSuccess : VehicleVirtualTourUploadStatus()
}
