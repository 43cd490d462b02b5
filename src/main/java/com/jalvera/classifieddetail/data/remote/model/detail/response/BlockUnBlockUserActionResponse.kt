/*
 * Holds the decoded result of a block or unblock user action, with a success flag and question
 * answers on top of BaseResponse.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable

import com.jalvera.core.data.remote.model.BaseResponse

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BlockUnBlockUserActionResponse(
    @SerialName("success") val success: Boolean?,
    @SerialName("questionAnswer") val questionAnswers: QuestionAnswers?
) : BaseResponse(), Parcelable
