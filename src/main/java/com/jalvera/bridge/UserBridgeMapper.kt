package com.jalvera.bridge

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.common.feature.bridge.AppBridgeMapper
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.model.account.base.entity.UserInformation
import javax.inject.Singleton

/**
 * secureTradeRating and ssn are set to null on every call, whatever the source holds. So the
 * mapping never fills those two domain fields, and neither value comes from UserInformation.
 */
@Singleton
@StabilityInferred(parameters = 1)
object UserBridgeMapper : AppBridgeMapper<UserInformation, UserDomainModel> {

    /**
     * Maps each field across unchanged, except that score is widened to Double (null stays null)
     * and userImageUrl is filled from profileImageUrl.
     */
    fun UserInformation.toDomainModel() =
        UserDomainModel(
            id = id,
            username = username,
            firstname = firstname,
            lastname = lastname,
            prettyName = prettyName,
            name = name,
            homePhone = homePhone,
            workPhone = workPhone,
            mobilePhone = mobilePhone,
            mobileOperatorId = mobileOperatorId,
            mobileOperatorName = mobileOperatorName,
            registrationDate = registrationDate,
            transactionCount = transactionCount,
            score = score?.toDouble(),
            validation = validation,
            secureTradeRating = null,
            gsmAuthenticatedMobilePhone = gsmAuthenticatedMobilePhone,
            gsmAuthenticatedMobilePhoneOperator = gsmAuthenticatedMobilePhoneOperator,
            operator = operator,
            workPhone2 = workPhone2,
            lastLoginDate = lastLoginDate,
            idEncryptedForGA = idEncryptedForGA,
            idEncryptedForRal = idEncryptedForRal,
            ssn = null,
            userImageUrl = profileImageUrl,
            profileName = profileName,
        )
}
