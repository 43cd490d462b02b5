/*
 * Maps a whole session between local and domain form. The auth token, flags and the two boolean
 * settings are copied as they are, and the nested user goes through UserDomainMapper. Any change
 * to user or rating fields must therefore be made in those mappers as well.
 */
package com.jalvera.common.session.domain.mapper

import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper
import javax.inject.Singleton

@Singleton
object UserSessionDomainMapper : BaseDomainMapper<UserSessionLocalDataModel, UserSessionDomainModel> {
    fun UserSessionDomainModel.toLocalModel(): UserSessionLocalDataModel {
        return UserSessionLocalDataModel(
            authToken = this.authToken,
            user = with(UserDomainMapper) { this@toLocalModel.user?.toLocalModel() },
            flags = this.flags,
            mobileApprove = this.mobileApprove,
            showMessageTemplates = this.showMessageTemplates
        )
    }

    fun UserSessionLocalDataModel.toDomainModel(): UserSessionDomainModel {
        return UserSessionDomainModel(
            authToken = this.authToken,
            user = with(UserDomainMapper) { this@toDomainModel.user?.toDomainModel() },
            flags = this.flags,
            mobileApprove = this.mobileApprove,
            showMessageTemplates = this.showMessageTemplates
        )
    }
}
