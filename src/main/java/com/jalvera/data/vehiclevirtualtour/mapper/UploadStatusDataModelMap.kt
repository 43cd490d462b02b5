/*
 * Turns WorkManager WorkInfo entries into upload status models: toDataModels copies each entry's
 * id, tags, output data and progress, and translates its state through toUploadState, a one-to-one
 * enum mapping.
 */
package com.jalvera.data.vehiclevirtualtour.mapper

import androidx.work.WorkInfo
import com.jalvera.data.vehiclevirtualtour.local.model.UploadState
import com.jalvera.data.vehiclevirtualtour.local.model.UploadStatusDataModel

object UploadStatusDataModelMap {

    /**
     * Exhaustive over all six states, so no else branch.
     */
    fun WorkInfo.State.toUploadState(): UploadState {
        return when (this) {
            WorkInfo.State.ENQUEUED -> UploadState.ENQUEUED
            WorkInfo.State.FAILED -> UploadState.FAILED
            WorkInfo.State.BLOCKED -> UploadState.BLOCKED
            WorkInfo.State.RUNNING -> UploadState.RUNNING
            WorkInfo.State.SUCCEEDED -> UploadState.SUCCEEDED
            WorkInfo.State.CANCELLED -> UploadState.CANCELLED
        }
    }

    fun List<WorkInfo>.toDataModels(): List<UploadStatusDataModel> {
        // Keeps input order; an empty list maps to an empty list.
        return this.map {
            UploadStatusDataModel(
                it.id,
                it.state.toUploadState(),
                it.tags,
                it.outputData.keyValueMap,
                it.progress.keyValueMap
            )
        }
    }
}
