/*
 * Top-level installment response: a nullable list of per-point-of-sale options plus nullable
 * free-text notes, both decoded through kotlinx.serialization.
 */
package com.jalvera.data.payment.remote.response.installmentoptions

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentOptionsRemoteDataModel(
    val options: List<InstallmentOptionRemoteDataModel>?,
    val notes: List<String>?
) : BaseRemoteDataModel()
