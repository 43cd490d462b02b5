package com.jalvera.domain.london.mapper.response.storevalidation

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.storevalidation.StoreValidateRemoteDataModel
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel

import javax.inject.Singleton

@Singleton
object StoreValidateResponseDomainMapper :
    BaseDomainMapper<StoreValidateRemoteDataModel, StoreValidateDomainModel> {
    /**
     * A null valid flag counts as invalid. The remote messageKey is exposed as message; the other
     * fields pass through unchanged.
     */
    override fun StoreValidateRemoteDataModel.map(): StoreValidateDomainModel {
        return StoreValidateDomainModel(
            isValid = this.valid == true,
            errorCode = this.errorCode,
            message = this.messageKey,
            header = this.header,
            title = this.title,
            content = this.content
        )
    }
}
