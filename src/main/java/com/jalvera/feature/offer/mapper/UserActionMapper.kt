/*
 * Maps an offer's user action domain model to its UI model. Timer, due date, info texts, phone
 * token and status texts are copied as they are. Each action entry and the secure trade block are
 * converted.
 */
package com.jalvera.feature.offer.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.offer.model.UserActionInfoModel
import com.jalvera.domain.offer.model.UserActionModel
import com.jalvera.feature.offer.detail.flow.model.OfferActionType
import com.jalvera.feature.offer.detail.flow.model.SecureTradeContentUIModel
import com.jalvera.feature.offer.detail.flow.model.UserActionInfoUIModel
import com.jalvera.feature.offer.detail.flow.model.UserActionUIModel

object UserActionMapper : BaseUIMapper<UserActionModel, UserActionUIModel> {
    fun UserActionModel.map(): UserActionUIModel = let {
        // A null action list and a null secure trade block stay null.
        UserActionUIModel(
            timerText = it.timerText,
            dueDate = it.dueDate,
            counterOfferInfoText = it.counterOfferInfoText,
            faceToFaceInfoText = it.faceToFaceInfoText,
            userActions = it.userActions?.map(::mapInfo),
            secureTrade = it.secureTrade?.let { secureTradeBody ->
                SecureTradeContentUIModel(
                    content = secureTradeBody.content,
                    cookieValidationPeriod = secureTradeBody.cookieValidationPeriod,
                    title = secureTradeBody.title,
                )
            },
            encryptedPhoneToken = it.encryptedPhoneToken,
            classifiedStatusText = it.classifiedStatusText,
            classifiedStatusToastMessage = it.classifiedStatusToastMessage,
        )
    }

    /**
     * Entries with a null key keep a null key, and any other key is parsed to an OfferActionType.
     */
    private fun mapInfo(model: UserActionInfoModel) = with(model) {
        UserActionInfoUIModel(
            key = key?.let(::parseActionType),
            text = text,
        )
    }

    /**
     * A key with no matching constant falls back to SEND. Only the IllegalArgumentException that
     * valueOf throws for unknown names is caught.
     */
    private fun parseActionType(key: String) = run {
        try {
            OfferActionType.valueOf(key)
        } catch (_: IllegalArgumentException) {
            OfferActionType.SEND
        }
    }
}
