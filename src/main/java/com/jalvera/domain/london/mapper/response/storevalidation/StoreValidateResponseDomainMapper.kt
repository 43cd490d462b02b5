/*
 * Turns a remote store validation response into its domain model. Because map is an extension
 * declared inside the object, callers need the object as receiver in scope, for example
 * with(StoreValidateResponseDomainMapper) { remote.map() }, to call it on a
 * StoreValidateRemoteDataModel.
 */
package com.jalvera.domain.london.mapper.response.storevalidation

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.storevalidation.StoreValidateRemoteDataModel
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel

import javax.inject.Singleton

@Singleton
object StoreValidateResponseDomainMapper :
    BaseDomainMapper<StoreValidateRemoteDataModel, StoreValidateDomainModel> {
    /**
     * A null valid flag counts as invalid; the other fields pass through unchanged.
     */
    fun StoreValidateRemoteDataModel.map(): StoreValidateDomainModel {
        return StoreValidateDomainModel(
            valid = this.valid == true,
            errorCode = this.errorCode,
            messageKey = this.messageKey,
            header = this.header,
            title = this.title,
            content = this.content
        )
    }
}
