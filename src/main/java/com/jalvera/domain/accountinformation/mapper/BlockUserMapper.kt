/*
 * Copies a remote block-users record into BlockUsersDomainModel field by field, with no checks or
 * defaults.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.accountinformation.remote.response.BlockUsersRemoteDataModel
import com.jalvera.domain.accountinformation.model.BlockUsersDomainModel

import javax.inject.Singleton

@Singleton
object BlockUserMapper : BaseDomainMapper<BlockUsersRemoteDataModel, BlockUsersDomainModel> {
    /**
     * This is a member extension, so callers must bring the object into scope first, as in
     * with(BlockUserMapper) { it.map() }.
     */
    fun BlockUsersRemoteDataModel.map(): BlockUsersDomainModel {
        return BlockUsersDomainModel(
            prettyName = prettyName,
            id = id,
            reason = reason,
            username = username
        )
    }
}
