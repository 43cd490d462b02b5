/*
 * Holds response texts, a due date, user action entries, secure trade content and a phone token,
 * decoded with kotlinx.serialization as a BaseDataModel.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys userActionInfos and secureTradeContentResponse map to shorter property names, and
 * since every field is nullable, a JSON null decodes without error.
 */
@Serializable
@Keep
data class UserActionResponse(
    val timerText: String?,
    val dueDate: String?,
    val counterOfferInfoText: String?,
    val faceToFaceInfoText: String?,
    @SerialName("userActionInfos")
    val userActions: List<UserActionInfo>?,
    @SerialName("secureTradeContentResponse")
    val secureTrade: SecureTradeContentResponse?,
    val encryptedPhoneToken: String?,
    val classifiedStatusText: String?,
    val classifiedStatusToastMessage: String?
) : BaseDataModel
