/*
 * Holds a nullable list of ClassifiedQuestionUserAction entries as a BaseResponse that can be read
 * from JSON and passed between Android components as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ClassifiedQuestionUserActionListResponse(
    val userActionInfos: List<ClassifiedQuestionUserAction>?
) : BaseResponse(), Parcelable
