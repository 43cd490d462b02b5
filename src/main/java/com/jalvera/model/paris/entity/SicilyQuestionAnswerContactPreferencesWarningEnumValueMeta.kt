/*
 * Holds two optional texts, a warning and a confirmation, that Gson reads from the JSON keys named
 * in the annotations.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class SicilyQuestionAnswerContactPreferencesWarningEnumValueMeta(
    @SerializedName("questionAnswerContactPreferenceWarning")
    val questionAnswerContactPreferenceWarning: String? = null,
    @SerializedName("questionAnswerContactPreferenceConfirm")
    val questionAnswerContactPreferenceConfirm: String? = null,
)
