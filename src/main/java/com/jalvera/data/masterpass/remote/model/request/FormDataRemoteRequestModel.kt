/*
 * Request body that pairs a user and a form type with payment initialization data;
 * kotlinx.serialization writes paymentInitialize under the JSON key paymentInitializeRequest.
 */
package com.jalvera.data.masterpass.remote.model.request

import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormDataRemoteRequestModel(
    val userId: String?,
    val formType: FormType?,
    @SerialName("paymentInitializeRequest")
    val paymentInitialize: PaymentInitialize?
) : BaseRemoteDataModel()
