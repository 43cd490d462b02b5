/*
 * Converts the user-action block of an offer detail response into UserActionModel. It copies the
 * timer, due date, info texts, phone token and classified status texts, maps each action to its
 * key and text, and builds secure-trade content when present. OfferDetailMapper uses it for its
 * userActionModels field.
 */
package com.jalvera.domain.offer.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.offer.remote.model.UserActionResponse
import com.jalvera.domain.offer.model.SecureTradeContentModel
import com.jalvera.domain.offer.model.UserActionInfoModel
import com.jalvera.domain.offer.model.UserActionModel

object UserActionMapper
    : BaseDomainMapper<UserActionResponse, UserActionModel> {

    // A null userActions list stays null, and each present action keeps only its key and text.
    fun UserActionResponse.map(): UserActionModel {
        return UserActionModel(
            timerText = timerText,
            dueDate = dueDate,
            counterOfferInfoText = counterOfferInfoText,
            faceToFaceInfoText = faceToFaceInfoText,
            userActions = userActions?.map { UserActionInfoModel(it.key, it.text) },
            secureTrade = secureTrade?.run {
                // with(this) repeats the receiver already set by run; a null secureTrade yields
                // null.
                with(this) {
                    // The arguments are positional, so their order must match the
                    // SecureTradeContentModel constructor: content, cookieValidationPeriod, title.
                    SecureTradeContentModel(
                        content, cookieValidationPeriod, title
                    )
                }
            },
            encryptedPhoneToken = encryptedPhoneToken,
            classifiedStatusText = classifiedStatusText,
            classifiedStatusToastMessage = classifiedStatusToastMessage
        )
    }
}
