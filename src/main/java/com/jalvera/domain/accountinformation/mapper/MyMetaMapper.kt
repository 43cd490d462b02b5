/*
 * Turns the remote meta block into MyMetaDomainModel, renaming user to userMeta and stores to
 * storeMetas, and delegating each part to its own mapper.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.accountinformation.remote.response.MyMetaRemoteDataModel
import com.jalvera.domain.accountinformation.model.MyMetaDomainModel

import javax.inject.Singleton

@Singleton
object MyMetaMapper : BaseDomainMapper<MyMetaRemoteDataModel, MyMetaDomainModel> {
    fun MyMetaRemoteDataModel.map(): MyMetaDomainModel {
        // A null user or null stores stays null. An empty stores list yields an empty list, and
        // element order is kept.
        return MyMetaDomainModel(
            userMeta = user?.let { with(MyUserMetaMapper) { it.map() } },
            storeMetas = stores?.map { with(MyStoreMetaMapper) { it.map() } })
    }
}
