/*
 * Serializable approval info for a classified. The date is decoded with DateSerializer, while the
 * other fields stay raw text.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.core.data.remote.serializer.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class MyClassifiedsApprovalInfoDataModel(
    val approvalTime: String?,
    val approvalTimeText: String?,
    val dateLabel: String?,
    @Serializable(DateSerializer::class)
    val date: Date?,
    val slaTimeInfoText: String?
) : BaseRemoteDataModel()
