package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import com.jalvera.core.data.remote.serializer.DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When the classified was approved, with the label and text to show for it.
 */
@Serializable
@Parcelize
data class ClassifiedApprovalInfo(
    var dateLabel: String? = null,
    var approvalTime: String? = null,
    var approvalTimeText: String? = null,
    @Serializable(with = DateSerializer::class)
    var date: Date? = null,
) : Parcelable
