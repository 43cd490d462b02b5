/*
 * Generic contract tying a local model type to a remote one; it declares no methods.
 */
package com.jalvera.core.data.mapper

import com.jalvera.core.data.local.model.BaseLocalDataModel
import com.jalvera.core.data.remote.model.BaseRemoteDataModel

interface BaseDataMapper<Local : BaseLocalDataModel, Remote : BaseRemoteDataModel>
