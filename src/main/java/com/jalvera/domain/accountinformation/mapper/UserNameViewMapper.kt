/*
 * Maps the username display settings. The current choice and the list of options both go through
 * UserNameViewOptionMapper, and the info message is copied as is.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.accountinformation.remote.response.UserNameViewRemoteDataModel
import com.jalvera.domain.accountinformation.model.UserNameViewDomainModel

import javax.inject.Singleton

@Singleton
object UserNameViewMapper :
    BaseDomainMapper<UserNameViewRemoteDataModel, UserNameViewDomainModel> {
    fun UserNameViewRemoteDataModel.map(): UserNameViewDomainModel {
        // A null current or null options stays null. The options list keeps its order and length,
        // so an empty list maps to an empty list.
        return UserNameViewDomainModel(
            current = current?.let { with(UserNameViewOptionMapper) { it.map() } },
            options = options?.map { with(UserNameViewOptionMapper) { it.map() } },
            usernameViewInfoMessage = usernameViewInfoMessage
        )
    }
}
