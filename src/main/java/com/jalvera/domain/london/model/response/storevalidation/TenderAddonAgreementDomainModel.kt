/*
 * Holds tender add-on agreement texts, including a separate mobile description and a warning
 * message; every field may be null.
 */
package com.jalvera.domain.london.model.response.storevalidation

import com.jalvera.core.domain.model.BaseDomainModel

data class TenderAddonAgreementDomainModel(
    val agreementTitle: String?,
    val agreementPopupContent: String?,
    val agreementContentDescription: String?,
    val agreementContentMobileDescription: String?,
    val agreementContentWarnMessage: String?
) : BaseDomainModel()
