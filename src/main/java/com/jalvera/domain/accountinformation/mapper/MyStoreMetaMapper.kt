/*
 * Copies one remote store meta entry into MyStoreMetaDomainModel. MyMetaMapper calls it once for
 * each element of the stores list.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.accountinformation.remote.response.MyStoreMetaRemoteDataModel
import com.jalvera.domain.accountinformation.model.MyStoreMetaDomainModel

import javax.inject.Singleton

@Singleton
object MyStoreMetaMapper : BaseDomainMapper<MyStoreMetaRemoteDataModel, MyStoreMetaDomainModel> {
    fun MyStoreMetaRemoteDataModel.map(): MyStoreMetaDomainModel {
        // All seven fields, including tenure and badgeUrl, are passed unchanged, with no defaults
        // or validation.
        return MyStoreMetaDomainModel(
            id = id,
            name = name,
            logoUrl = logoUrl,
            url = url,
            hasRecurringProduct = hasRecurringProduct,
            tenure = tenure,
            badgeUrl = badgeUrl
        )
    }
}
