/*
 * Converts an account-layer UserInformation into the session layer's UserDomainModel through a
 * single extension function on a stateless singleton. Almost every field keeps its name, and
 * profileImageUrl is carried over as userImageUrl.
 */
package com.jalvera.bridge

import com.jalvera.common.bridge.AppBridgeModelMapper
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.model.account.base.entity.UserInformation
import javax.inject.Singleton

/**
 * map is declared as a member extension, so a caller needs this object in scope as the dispatch
 * receiver before it can call map on a UserInformation. That can be done inside
 * with(UserBridgeModelMapper) { info.map() } or through an import of the member.
 */
@Singleton
object UserBridgeModelMapper : AppBridgeModelMapper<UserInformation, UserDomainModel> {

    /**
     * Nullable fields pass through without defaults. secureTradeRating and ssn are
     * always null. A null score stays null, and any other value is widened to Double.
     */
    fun UserInformation.map(): UserDomainModel = UserDomainModel(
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
        profileName = profileName
    )
}
