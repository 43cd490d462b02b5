/*
 * Holds one city's nullable id and label as a BaseRemoteDataModel subtype.
 */
package com.jalvera.data.provehicle.mapper

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

data class CitiesItemDomain(
    val id: String?,
    val label: String?
) : BaseRemoteDataModel()
