/*
 * Serializable contact record from a remote response; every field is nullable, so callers must
 * handle null for each.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ContactInfoRemoteDataModel(
    val type: String?,
    val tckn: String?,
    val fullName: String?,
    val email: String?,
    val msisdn: String?
) : BaseRemoteDataModel()
