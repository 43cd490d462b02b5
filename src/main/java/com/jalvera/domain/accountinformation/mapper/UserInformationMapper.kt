/*
 * Builds UserInformationDomainModel from the remote user details. It copies names, phones and
 * image fields and turns the image status string into an enum constant.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.accountinformation.remote.response.UserInformationRemoteDataModel
import com.jalvera.domain.accountinformation.model.UserImageStatusDomainModel
import com.jalvera.domain.accountinformation.model.UserInformationDomainModel

import javax.inject.Singleton

@Singleton
object UserInformationMapper :
    BaseDomainMapper<UserInformationRemoteDataModel, UserInformationDomainModel> {
    fun UserInformationRemoteDataModel.map(): UserInformationDomainModel {
        // The userImageStatus lookup is by exact, case-sensitive name. A null becomes the string
        // "NULL" and looks up the constant of that name, while any string naming no constant makes
        // valueOf throw IllegalArgumentException.
        return UserInformationDomainModel(
            username = username,
            firstname = firstname,
            lastname = lastname,
            homePhone = homePhone,
            workPhone = workPhone,
            userImageUrl = userImageUrl,
            userImageStatus = UserImageStatusDomainModel.valueOf(
                userImageStatus ?: "NULL"
            ),
            userImageId = userImageId
        )
    }
}
