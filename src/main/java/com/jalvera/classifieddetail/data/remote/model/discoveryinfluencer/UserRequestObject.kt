/*
 * Serializable request body that carries one optional user value and extends the shared remote
 * data model base.
 */
package com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

import kotlinx.serialization.Serializable

@Serializable
data class UserRequestObject(
    val user: String? = null
) : BaseRemoteDataModel()
