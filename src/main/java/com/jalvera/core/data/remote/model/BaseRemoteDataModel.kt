/*
 * Open serializable base for remote data models that implements the BaseDataModel interface.
 */
package com.jalvera.core.data.remote.model

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
open class BaseRemoteDataModel : BaseDataModel
