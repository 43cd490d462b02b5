/*
 * Copies a classified's approval details (time, its text, a date label and date, and an SLA info
 * text) from the domain model into the UI model without changing any value.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsApprovalInfoDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsApprovalInfoUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsApprovalInfoUiMapper :
    BaseUIMapper<MyClassifiedsApprovalInfoDomainModel, MyClassifiedsApprovalInfoUiModel> {
    /**
     * Only reached from ClassifiedsUiMapper, and only when classifiedApprovalInfo is non-null.
     */
    fun MyClassifiedsApprovalInfoDomainModel.map(): MyClassifiedsApprovalInfoUiModel {
        return MyClassifiedsApprovalInfoUiModel(
            approvalTime = approvalTime,
            approvalTimeText = approvalTimeText,
            dateLabel = dateLabel,
            date = date,
            slaTimeInfoText = slaTimeInfoText,
        )
    }
}
