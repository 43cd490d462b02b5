/*
 * Copies the remote user meta into MyUserMetaDomainModel. MyMetaMapper calls it for the user part
 * of the meta block when that part is present. Every field keeps its name and value, so the two
 * models must stay in step.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.accountinformation.remote.response.MyUserMetaRemoteDataModel
import com.jalvera.domain.accountinformation.model.MyUserMetaDomainModel

import javax.inject.Singleton

@Singleton
object MyUserMetaMapper : BaseDomainMapper<MyUserMetaRemoteDataModel, MyUserMetaDomainModel> {
    fun MyUserMetaRemoteDataModel.map(): MyUserMetaDomainModel {
        // Seventeen fields are passed one to one. A new domain constructor parameter without a
        // default stops compilation until it is supplied here.
        return MyUserMetaDomainModel(
            id = id,
            username = username,
            firstname = firstname,
            lastname = lastname,
            prettyName = prettyName,
            profileName = profileName,
            email = email,
            headerType = headerType,
            isUseNewMyAccount = isUseNewMyAccount,
            isEmailHardBounced = isEmailHardBounced,
            authenticatedMobilePhone = authenticatedMobilePhone,
            isCorporate = isCorporate,
            idEncryptedForGA = idEncryptedForGA,
            userImageId = userImageId,
            userImageUrl = userImageUrl,
            entryDateTime = entryDateTime,
            userType = userType
        )
    }
}
