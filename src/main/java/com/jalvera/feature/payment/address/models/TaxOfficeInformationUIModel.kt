/*
 * Describes one tax office by id, name and status, with the city and town ids it belongs to, all
 * nullable.
 */
package com.jalvera.feature.payment.address.models

import com.jalvera.common.feature.mapper.BaseUIModel

data class TaxOfficeInformationUIModel(
    val cityId: Int?,
    val id: Int?,
    val name: String?,
    val status: String?,
    val townId: Int?
) : BaseUIModel()
