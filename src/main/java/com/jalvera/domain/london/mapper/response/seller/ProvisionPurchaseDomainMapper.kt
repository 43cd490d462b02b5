/*
 * Converts a remote provision purchase result into its domain model, carrying payment identifiers,
 * error details, HTML content and redirect data across unchanged. The one nested object, the
 * create-CC-profile response, goes to CreateCCProfileDomainMapper, and success becomes a plain
 * Boolean.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.ProvisionPurchaseRemoteDataModel
import com.jalvera.domain.london.model.response.seller.ProvisionPurchaseDomainModel
import javax.inject.Singleton

@Singleton
object ProvisionPurchaseDomainMapper :
    BaseDomainMapper<ProvisionPurchaseRemoteDataModel, ProvisionPurchaseDomainModel> {

    fun ProvisionPurchaseRemoteDataModel.toDomain(): ProvisionPurchaseDomainModel {
        // Every string and id field is copied as is, and neither htmlContent nor
        // htmlContentEncoded is decoded or checked here, so both reach the domain layer exactly as
        // the remote model holds them. A null success becomes false.
        return ProvisionPurchaseDomainModel(authCode = this.authCode,
                                            bankShoppingError = this.bankShoppingError,
                                            createCCProfileResponse = this.createCCProfileResponse?.let {
                                                with(CreateCCProfileDomainMapper) {
                                                    it.toDomain()
                                                }
                                            },
                                            depositId = this.depositId,
                                            errorCode = this.errorCode,
                                            errorDescription = this.errorDescription,
                                            htmlContent = this.htmlContent,
                                            htmlContentEncoded = this.htmlContentEncoded,
                                            paymentId = this.paymentId,
                                            posterTradeId = this.posterTradeId,
                                            redirectUrl = this.redirectUrl,
                                            secureTradeId = this.secureTradeId,
                                            status = this.status,
                                            success = this.success == true,
                                            threeDSessionId = this.threeDSessionId,
                                            usedCardBankId = this.usedCardBankId)
    }
}
