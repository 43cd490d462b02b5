/*
 * Describes store metadata decoded from a remote response; every field is nullable, so null values
 * in the payload decode without failing.
 */
package com.jalvera.data.accountinformation.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
class MyStoreMetaRemoteDataModel(
    val id: Long?,
    val name: String?,
    val logoUrl: String?,
    val url: String?,
    val hasRecurringProduct: Boolean?,
    val tenure: Int?,
    val badgeUrl: String?,
) : BaseRemoteDataModel()
