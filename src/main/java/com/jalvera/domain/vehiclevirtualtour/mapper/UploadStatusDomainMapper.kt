package com.jalvera.domain.vehiclevirtualtour.mapper

import com.jalvera.data.vehiclevirtualtour.local.model.UploadState
import com.jalvera.data.vehiclevirtualtour.local.model.UploadStatusDataModel
import com.jalvera.domain.vehiclevirtualtour.model.uploadstatus.UploadStateDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.uploadstatus.UploadStatusDomainModel

object UploadStatusDomainMapper {
    /**
     * The when has no else branch, so it must be exhaustive over UploadState. A new UploadState
     * constant will stop compilation until it gets a case here.
     */
    fun toDomainState(state: UploadState): UploadStateDomainModel {
        return when (state) {
            UploadState.ENQUEUED -> UploadStateDomainModel.ENQUEUED
            UploadState.FAILED -> UploadStateDomainModel.FAILED
            UploadState.BLOCKED -> UploadStateDomainModel.BLOCKED
            UploadState.RUNNING -> UploadStateDomainModel.RUNNING
            UploadState.SUCCEEDED -> UploadStateDomainModel.SUCCEEDED
            UploadState.CANCELLED -> UploadStateDomainModel.CANCELLED
        }
    }

    /**
     * Returns one entry per input record, in the same order, and an empty list gives an empty
     * list. tags, outputData and progress are passed through unchanged.
     */
    fun List<UploadStatusDataModel>.toDomainStatuses(): List<UploadStatusDomainModel> {
        return this.map { dataModel ->
            UploadStatusDomainModel(
                id = dataModel.id,
                state = toDomainState(dataModel.state),
                tags = dataModel.tags,
                outputData = dataModel.outputData,
                progress = dataModel.progress
            )
        }
    }
}
