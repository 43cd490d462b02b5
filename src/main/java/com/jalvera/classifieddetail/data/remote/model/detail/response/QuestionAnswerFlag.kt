/*
 * Groups six boolean flags into one value that can be passed as an Android Parcelable or
 * serialized.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so a field missing from the serialized input is decoded as false.
 */
@Parcelize
@Serializable
data class QuestionAnswerFlag(
    val showAllQuestions: Boolean = false,
    val noQuestionYet: Boolean = false,
    val hasManyUnansweredQuestion: Boolean = false,
    val isOwner: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isAnswerThreadEnabled: Boolean = false
) : Parcelable
