package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The list of user actions is untyped (Any), so callers must check each element's type before use.
 */
data class UserActionModel(
    val timerText: String?,
    val dueDate: String?,
    val counterOfferInfoText: String?,
    val faceToFaceInfoText: String?,
    val userActions: List<UserActionInfoModel>?,
    val secureTrade: SecureTradeContentModel?,
    val encryptedPhoneToken: String?,
    val classifiedStatusText: String?,
    val classifiedStatusToastMessage: String?
) : BaseDomainModel()
