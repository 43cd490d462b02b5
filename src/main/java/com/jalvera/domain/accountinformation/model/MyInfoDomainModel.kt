/*
 * Domain snapshot of the account summary produced by MyInfoMapper. Every property is nullable, so
 * a missing remote value reaches callers as null rather than a default.
 */
package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * As a data class it gets value-based equals, hashCode and copy. The capabilities property is an
 * untyped list whose items may be null.
 */
data class MyInfoDomainModel(
    val meta: MyMetaDomainModel?,
    val capabilities: List<Any?>?,
    val hasUnpaidBilling: Boolean?,
    val forceManifestConfirmation: Boolean?,
    val forceStoreWelcomeMessage: Boolean?,
    val penaltyInvoicePaid: Boolean?,
    val forceMarketPlaceProviderAgreement: Boolean?,
    val activeClassifiedCount: Int?,
    val passiveClassifiedCount: Int?,
    val showMessageReadReceiptPopup: Boolean?,
    val showGDPR: Boolean?,
    val eidsVerificationStatus: EidsVerificationStatusDomainModel?,
    val storeType: StoreTypeDomainModel?,
    val ppid: String?,
    val suitableReVerifyEids: Boolean?
) : BaseDomainModel()
