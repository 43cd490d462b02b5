/*
 * Holds the business information entries read from the "sections" JSON key, which stays nullable.
 */
package com.jalvera.model.account.store.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.store.entity.BusinessInformation

data class RalStoreBusinessInformationRalDto(
    @SerializedName("sections")
    val businessData: List<BusinessInformation>? = null
)
