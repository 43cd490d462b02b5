/*
 * Copies a remote response that starts user verification into the domain model, carrying stateId,
 * remainingTryCount, remainingTimeSeconds and dialogText across unchanged.
 */
package com.jalvera.domain.london.mapper.response.session

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.session.UserVerificationInitRemoteDataModel
import com.jalvera.domain.london.model.response.session.UserVerificationInitDomainModel
import javax.inject.Singleton

@Singleton
object UserVerificationInitDomainMapper : BaseDomainMapper<UserVerificationInitRemoteDataModel, UserVerificationInitDomainModel> {

    /**
     * No field is renamed, converted or given a default, so the domain values always match
     * whatever the remote model holds.
     */
    fun UserVerificationInitRemoteDataModel.map(): UserVerificationInitDomainModel =
        UserVerificationInitDomainModel(
            stateId = stateId,
            remainingTryCount = remainingTryCount,
            remainingTimeSeconds = remainingTimeSeconds,
            dialogText = dialogText
        )
}
