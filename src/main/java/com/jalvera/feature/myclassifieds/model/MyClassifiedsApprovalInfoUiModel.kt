/*
 * Carries approval timing for a classified as nullable, parcelable values, mixing preformatted
 * text fields with one raw Date.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsApprovalInfoUiModel(
    val approvalTime: String?,
    val approvalTimeText: String?,
    val dateLabel: String?,
    val date: Date?,
    val slaTimeInfoText: String?
) : BaseUIModel()
