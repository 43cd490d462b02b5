/*
 * Declares a single-instance mapper between the local and remote user models through
 * BaseDataMapper.
 */
package com.jalvera.common.session.data.mapper

import com.jalvera.common.session.data.local.model.UserLocalDataModel
import com.jalvera.common.session.data.remote.model.UserRemoteDataModel
import com.jalvera.core.data.mapper.BaseDataMapper
import javax.inject.Singleton

/**
 * Local type comes first, remote type second.
 */
@Singleton
object UserDataMapper : BaseDataMapper<
        UserLocalDataModel, UserRemoteDataModel
        >
