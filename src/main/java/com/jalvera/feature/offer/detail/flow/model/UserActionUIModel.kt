/*
 * Bundles nullable display strings, a list of UserActionInfoUIModel entries and secure-trade
 * content into one Parcelable value; since every field is nullable, readers must handle absence.
 */
package com.jalvera.feature.offer.detail.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActionUIModel(
    val timerText: String?,
    val dueDate: String?,
    val counterOfferInfoText: String?,
    val faceToFaceInfoText: String?,
    val userActions: List<UserActionInfoUIModel>?,
    val secureTrade: SecureTradeContentUIModel?,
    val encryptedPhoneToken: String?,
    val classifiedStatusText:String?,
    val classifiedStatusToastMessage:String?
) : BaseUIModel()
