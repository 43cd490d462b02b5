/*
 * Maps the approval block of a classified to its domain form, passing its five fields through
 * without conversion; ClassifiedDomainMapper calls it only when the block is non-null.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsApprovalInfoDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsApprovalInfoDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsApprovalInfoDomainMapper :
    BaseDomainMapper<MyClassifiedsApprovalInfoDataModel, MyClassifiedsApprovalInfoDomainModel> {
    /**
     * The receiver is non-null, so null checks stay with the caller.
     */
    fun MyClassifiedsApprovalInfoDataModel.toDomainModel(): MyClassifiedsApprovalInfoDomainModel =
        MyClassifiedsApprovalInfoDomainModel(
            approvalTime = approvalTime,
            approvalTimeText = approvalTimeText,
            dateLabel = dateLabel,
            date = date,
            slaTimeInfoText = slaTimeInfoText
        )
}
