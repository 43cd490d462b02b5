/*
 * Card fields sent in a request: name, number, cvv, month and year, all as strings.
 */
package com.jalvera.data.london.remote.model.request.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * installmentCount is an Int and amount a Double; every field is nullable.
 */
@Serializable
data class ProvisionCardParamsRemoteDataModel(
    val name: String?,
    val number: String?,
    val cvv: String?,
    val month: String?,
    val year: String?,
    val installmentCount: Int?,
    val amount: Double?
) : BaseRemoteDataModel()
