/*
 * Carries the title and information text of one contact preference question-answer value, read by
 * Gson from JSON keys of the same names; missing keys leave nulls.
 */
package com.jalvera.model.paris.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class SicilyQuestionAnswerContactPreferencesInfoEnumValueMeta(
    @SerializedName("contactPreferenceQuestionAnswerTitle")
    val contactPreferenceQuestionAnswerTitle: String? = null,
    @SerializedName("contactPreferenceQuestionAnswerInfo")
    val contactPreferenceQuestionAnswerInfo: String? = null
)
