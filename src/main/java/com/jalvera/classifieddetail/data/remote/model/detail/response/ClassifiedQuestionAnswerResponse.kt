/*
 * Models a classified's question-and-answer data, decodable by kotlinx.serialization and passable
 * through an Android Parcel.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: null, or false for the seller-contact flag.
 */
@Serializable
@Parcelize
data class ClassifiedQuestionAnswerResponse(

    val questionAnswers: List<QuestionAnswers>? = null,
    val questionAnswerFlag: QuestionAnswerFlag? = null,
    val publicationCriteria: PublicationCriteria? = null,
    val preparedQuestionInfo: PreparedQuestionInfo? = null,
    val showGetSellerContactInfo: Boolean = false
) : Parcelable
