/*
 * Holds a publishing success response that Gson parses and Parcelize passes between Android
 * components. The JSON key "successDesc" maps onto successDescription. The nullable text fields
 * are private, so callers read them only through the getters below.
 */
package com.jalvera.model.publishing.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.base.entity.SucceedInfoType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SucceedInfoObject(
    @SerializedName("successDesc")
    private var successDescription: String? = null,
    private var id: String? = null,
    private var successTitle: String? = null,
    var isStore: Boolean = false,
    var hasPromotion: Boolean = false,
    var upToDate: Boolean = false,
    var isLive: Boolean = false,
    val infoList: List<String>? = null,
    var infoType: SucceedInfoType? = null,
    @SerializedName("questionAnswerContactPreferencesInfo")
    val questionAnswerContactPreferencesInfo: QuestionAnswerContactPreferencesInfo? = null
) : Entity() {
    /**
     * A missing or null id comes back as an empty string, so callers need no null check.
     */
    fun getId(): String = id ?: ""

    fun getSuccessDescription(): String = successDescription ?: ""

    fun getSuccessTitle(): String = successTitle ?: ""
}
