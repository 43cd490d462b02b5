/*
 * Holds one prepared answer's text and type, decodable from serialized data and passable between
 * Android components as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PreparedAnswers(
    val answerText: String? = null,
    val preparedAnswerType: String? = null
) : Parcelable
