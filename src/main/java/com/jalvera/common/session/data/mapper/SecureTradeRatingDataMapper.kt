/*
 * Declares a single-instance mapper between the local and remote secure trade rating models by way
 * of BaseDataMapper.
 */
package com.jalvera.common.session.data.mapper

import com.jalvera.common.session.data.local.model.SecureTradeRatingLocalDataModel
import com.jalvera.common.session.data.remote.model.SecureTradeRatingRemoteDataModel
import com.jalvera.core.data.mapper.BaseDataMapper
import javax.inject.Singleton

/**
 * Type arguments give the local model first and the remote model second.
 */
@Singleton
object SecureTradeRatingDataMapper : BaseDataMapper<
        SecureTradeRatingLocalDataModel, SecureTradeRatingRemoteDataModel
        >
