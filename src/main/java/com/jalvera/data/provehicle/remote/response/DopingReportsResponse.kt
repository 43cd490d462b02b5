/*
 * Serializable doping-report response that groups period entries, sub-users and a single chart on
 * top of BaseResponse, with every field nullable.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.jalvera.data.provehicle.remote.model.Chart
import com.jalvera.data.provehicle.remote.model.Period
import com.jalvera.data.provehicle.remote.model.SubUser
import kotlinx.serialization.Serializable

@Serializable
data class DopingReportsResponse(
    val period: List<Period>?,
    val subUsers: List<SubUser>?,
    val chart: Chart?
) : BaseResponse()
