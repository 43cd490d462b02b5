package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The user actions offered on one answer of a question thread; the list is nullable.
 */
@Parcelize
@Serializable
data class ThreadAnswerUserActionsResponse(
    val userActionInfos: List<UserActionInfo>? = null
) : BaseResponse(), Parcelable
