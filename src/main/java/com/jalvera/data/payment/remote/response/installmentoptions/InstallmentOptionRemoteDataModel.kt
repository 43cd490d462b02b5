/*
 * Holds one installment choice: a nullable point-of-sale entry paired with its nullable list of
 * rate rows, decoded through kotlinx.serialization.
 */
package com.jalvera.data.payment.remote.response.installmentoptions

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentOptionRemoteDataModel(
    val pos: PosRemoteDataModel?,
    val installmentRates: List<InstallmentRateRemoteDataModel>?
) : BaseRemoteDataModel()
