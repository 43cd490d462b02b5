/*
 * Copies one username-view option, its preference and username, into the domain model.
 * UserNameViewMapper uses it for both the current choice and each listed option.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.accountinformation.remote.response.UserNameViewOptionRemoteDataModel
import com.jalvera.domain.accountinformation.model.UserNameViewOptionDomainModel

import javax.inject.Singleton

@Singleton
object UserNameViewOptionMapper :
    BaseDomainMapper<UserNameViewOptionRemoteDataModel, UserNameViewOptionDomainModel> {
    /**
     * No checks are made, and both values pass through exactly as received.
     */
    fun UserNameViewOptionRemoteDataModel.map(): UserNameViewOptionDomainModel {
        return UserNameViewOptionDomainModel(
            preference = preference, username = username
        )
    }
}
