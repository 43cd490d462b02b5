/*
 * Carries a listing's approval details: time and label texts as strings, plus one nullable Date.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel
import java.util.Date

data class MyClassifiedsApprovalInfoDomainModel constructor(
    val approvalTime: String?,
    val approvalTimeText: String?,
    val dateLabel: String?,
    val date: Date?,
    val slaTimeInfoText: String?,
) : BaseDomainModel()
