/*
 * Wraps the domain city list as a BaseResponse; the list and its elements may be null.
 */
package com.jalvera.data.provehicle.mapper

import com.jalvera.core.data.remote.model.BaseResponse

data class VehicleCitiesResponseDomain(
    val cities: List<CitiesItemDomain?>?
) : BaseResponse()
