/*
 * Copies the remote result of finalizing a payment into the domain model unchanged: its status,
 * error code and message, payment id, and whether the card was saved. The status and error fields
 * are passed along as they are, without being checked here.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.PaymentFinalizeRemoteDataModel
import com.jalvera.domain.masterpass.model.PaymentFinalizeDomainModel

import javax.inject.Singleton

@Singleton
object PaymentFinalizeDomainMapper :
    BaseDomainMapper<PaymentFinalizeRemoteDataModel, PaymentFinalizeDomainModel> {

    fun map(model: PaymentFinalizeRemoteDataModel): PaymentFinalizeDomainModel {
        return PaymentFinalizeDomainModel(
            status = model.status,
            errorCode = model.errorCode,
            errorMessage = model.errorMessage,
            paymentId = model.paymentId,
            cardSaved = model.cardSaved
        )
    }
}
