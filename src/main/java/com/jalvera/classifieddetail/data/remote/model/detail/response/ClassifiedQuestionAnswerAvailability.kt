/*
 * Carries two optional flags for a classified, one for question-and-answer and one for showing
 * seller contact info. They are read from JSON by property name and are parcelable for Android.
 * Equality and hashing compare both flags.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ClassifiedQuestionAnswerAvailability(
    val questionAnswerEnabled: Boolean? = false,
    val showGetSellerContactInfo: Boolean? = false
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedQuestionAnswerAvailability) return false

        if (questionAnswerEnabled != other.questionAnswerEnabled) return false
        if (showGetSellerContactInfo != other.showGetSellerContactInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Each flag is nullable and a null one hashes to 0. A missing JSON key yields false, while
        // an explicit JSON null yields null.
        var result = questionAnswerEnabled.hashCode()
        result = 31 * result + showGetSellerContactInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClassifiedQuestionAnswerAvailability(isQuestionAnswerEnabled=$questionAnswerEnabled, showGetSellerContactInfo=$showGetSellerContactInfo)"
    }
}
