/*
 * Copies the five agreement text fields of a remote tender add-on agreement into its domain model
 * through the map extension: title, popup content, description, mobile description and warning
 * message. No field is defaulted, trimmed or checked, so each value reaches the domain model
 * exactly as received.
 */
package com.jalvera.domain.london.mapper.response.storevalidation

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.storevalidation.TenderAddonAgreementRemoteDataModel
import com.jalvera.domain.london.model.response.storevalidation.TenderAddonAgreementDomainModel

import javax.inject.Singleton

@Singleton
object TenderAddonAgreementDomainMapper :
    BaseDomainMapper<TenderAddonAgreementRemoteDataModel, TenderAddonAgreementDomainModel> {

    fun TenderAddonAgreementRemoteDataModel.map(): TenderAddonAgreementDomainModel {
        return TenderAddonAgreementDomainModel(
            agreementTitle = this.agreementTitle,
            agreementPopupContent = this.agreementPopupContent,
            agreementContentDescription = this.agreementContentDescription,
            agreementContentMobileDescription = this.agreementContentMobileDescription,
            agreementContentWarnMessage = this.agreementContentWarnMessage
        )
    }
}
