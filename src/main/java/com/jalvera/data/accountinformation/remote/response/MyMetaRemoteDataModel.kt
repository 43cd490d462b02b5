/*
 * Models the response's meta object: one user entry and a list of store entries.
 */
package com.jalvera.data.accountinformation.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null stores list is distinct from an empty one.
 */
@Serializable
class MyMetaRemoteDataModel(
    @SerialName("user")
    val user: MyUserMetaRemoteDataModel?,
    @SerialName("stores")
    val stores: List<MyStoreMetaRemoteDataModel>?,
) : BaseRemoteDataModel()
