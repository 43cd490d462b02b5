/*
 * Pairs the question-and-answer availability flags with the question-and-answer payload for one
 * classified, so both travel in a single serializable, parcelable object; either part may be
 * absent and then stays null.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ClassifiedQuestionAnswerDTO(
    val classifiedQuestionAnswerAvailability: ClassifiedQuestionAnswerAvailability? = null,
    val classifiedQuestionAnswerResponse: ClassifiedQuestionAnswerResponse? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedQuestionAnswerDTO) return false

        if (classifiedQuestionAnswerAvailability != other.classifiedQuestionAnswerAvailability) return false
        if (classifiedQuestionAnswerResponse != other.classifiedQuestionAnswerResponse) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing calls each nested object's own hashCode and counts a null part as 0, which
        // agrees with equals comparing the parts through their own equals.
        var result = classifiedQuestionAnswerAvailability.hashCode()
        result = 31 * result + classifiedQuestionAnswerResponse.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClassifiedQuestionAnswerDTO(classifiedQuestionAnswerAvailability=$classifiedQuestionAnswerAvailability, questionAnswerResponse=$classifiedQuestionAnswerResponse)"
    }
}
