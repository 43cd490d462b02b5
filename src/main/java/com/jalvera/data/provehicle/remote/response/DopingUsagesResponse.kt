/*
 * Serializable response that pairs doping usage items with paging data on top of BaseResponse;
 * both fields are nullable.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.jalvera.data.provehicle.remote.model.DopingUsageItem
import com.jalvera.data.provehicle.remote.model.Paging
import kotlinx.serialization.Serializable

@Serializable
data class DopingUsagesResponse(
    val usages: List<DopingUsageItem>?,
    val paging: Paging?
) : BaseResponse()
