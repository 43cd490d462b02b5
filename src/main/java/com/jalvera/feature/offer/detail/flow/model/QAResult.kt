/*
 * Nullable, mutable result of a question-and-answer lookup, serializable and parcelable.
 */
package com.jalvera.feature.offer.detail.flow.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class QAResult(var questionId: String? = null,
                    var answerId: String? = null,
                    var questionNotFound: Boolean? = null,
                    var answerNotFound: Boolean? = null,
                    var errorMessage: String? = null,
                    var pushType: QAResultType? = null,
                    var scrollToQuestion: Boolean? = false) : Parcelable
