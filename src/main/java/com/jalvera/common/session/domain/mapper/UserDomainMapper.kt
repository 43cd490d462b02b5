/*
 * Maps a user between the local data model and the domain model field by field, handing the nested
 * rating to SecureTradeRatingDomainMapper. The two directions are not exact mirrors. The domain
 * field secureTradeRating matches the local field rating, and validation is turned into strings on
 * the way to local but passed back unchanged. Like the other mappers, its functions are member
 * extensions reached through with(UserDomainMapper).
 */
package com.jalvera.common.session.domain.mapper

import com.jalvera.common.session.data.local.model.UserLocalDataModel
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper
import javax.inject.Singleton

@Singleton
object UserDomainMapper : BaseDomainMapper<UserLocalDataModel, UserDomainModel> {
    fun UserDomainModel.toLocalModel(): UserLocalDataModel {
        return UserLocalDataModel(
            id = this.id,
            username = this.username,
            firstname = this.firstname,
            lastname = this.lastname,
            prettyName = this.prettyName,
            name = this.name,
            homePhone = this.homePhone,
            workPhone = this.workPhone,
            mobilePhone = this.mobilePhone,
            mobileOperatorId = this.mobileOperatorId,
            mobileOperatorName = this.mobileOperatorName,
            registrationDate = this.registrationDate,
            transactionCount = this.transactionCount,
            score = this.score,
            validation = this.validation?.map { it.toString() },
            rating = with(SecureTradeRatingDomainMapper) { this@toLocalModel.secureTradeRating?.toLocalModel() },
            gsmAuthenticatedMobilePhone = this.gsmAuthenticatedMobilePhone,
            gsmAuthenticatedMobilePhoneOperator = this.gsmAuthenticatedMobilePhoneOperator,
            operator = this.operator,
            workPhone2 = this.workPhone2,
            lastLoginDate = this.lastLoginDate,
            idEncryptedForGA = this.idEncryptedForGA,
            idEncryptedForRal = this.idEncryptedForRal,
            ssn = this.ssn,
            userImageUrl = this.userImageUrl,
            profileName = this.profileName
        )
    }

    fun UserLocalDataModel.toDomainModel(): UserDomainModel {
        return UserDomainModel(
            id = this.id,
            username = this.username,
            firstname = this.firstname,
            lastname = this.lastname,
            prettyName = this.prettyName,
            name = this.name,
            homePhone = this.homePhone,
            workPhone = this.workPhone,
            mobilePhone = this.mobilePhone,
            mobileOperatorId = this.mobileOperatorId,
            mobileOperatorName = this.mobileOperatorName,
            registrationDate = this.registrationDate,
            transactionCount = this.transactionCount,
            score = this.score,
            validation = this.validation,
            secureTradeRating = with(SecureTradeRatingDomainMapper) { this@toDomainModel.rating?.toDomainModel() },
            gsmAuthenticatedMobilePhone = this.gsmAuthenticatedMobilePhone,
            gsmAuthenticatedMobilePhoneOperator = this.gsmAuthenticatedMobilePhoneOperator,
            operator = this.operator,
            workPhone2 = this.workPhone2,
            lastLoginDate = this.lastLoginDate,
            idEncryptedForGA = this.idEncryptedForGA,
            idEncryptedForRal = this.idEncryptedForRal,
            ssn = this.ssn,
            userImageUrl = this.userImageUrl,
            profileName = this.profileName
        )
    }
}
