/*
 * Carries a company's name and tax number from a remote response; either may be null.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class CompanyInfoRemoteDataModel(
    val name: String?,
    // Tax identification number
    val vkn: String?
) : BaseRemoteDataModel()
