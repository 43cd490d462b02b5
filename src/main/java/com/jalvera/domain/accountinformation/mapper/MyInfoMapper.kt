/*
 * Builds the account summary MyInfoDomainModel from the remote response. Most flags and counts are
 * copied directly. The nested meta block is handed to MyMetaMapper, and the two enum-valued fields
 * are converted by constant name.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.accountinformation.remote.response.MyInfoRemoteDataModel
import com.jalvera.domain.accountinformation.model.EidsVerificationStatusDomainModel
import com.jalvera.domain.accountinformation.model.MyInfoDomainModel
import com.jalvera.domain.accountinformation.model.StoreTypeDomainModel

import javax.inject.Singleton

@Singleton
object MyInfoMapper : BaseDomainMapper<MyInfoRemoteDataModel, MyInfoDomainModel> {
    fun MyInfoRemoteDataModel.map(): MyInfoDomainModel {
        // A null meta stays null. Otherwise MyMetaMapper maps its user and store parts through
        // their own mappers.
        return MyInfoDomainModel(
            meta = meta?.let { with(MyMetaMapper) { it.map() } },
            capabilities = capabilities,
            hasUnpaidBilling = hasUnpaidBilling,
            forceManifestConfirmation = forceManifestConfirmation,
            forceStoreWelcomeMessage = forceStoreWelcomeMessage,
            penaltyInvoicePaid = penaltyInvoicePaid,
            forceMarketPlaceProviderAgreement = forceMarketPlaceProviderAgreement,
            activeClassifiedCount = activeClassifiedCount,
            passiveClassifiedCount = passiveClassifiedCount,
            showMessageReadReceiptPopup = showMessageReadReceiptPopup,
            showGDPR = showGDPR,
            eidsVerificationStatus = eidsVerificationStatus?.let {
                // This conversion, also used for storeType below, matches by exact constant name.
                // A null stays null, and a name the domain enum lacks makes valueOf throw
                // IllegalArgumentException.
                EidsVerificationStatusDomainModel.valueOf(it.name)
            },
            storeType = storeType?.let { StoreTypeDomainModel.valueOf(it.name) },
            ppid = ppid,
            suitableReVerifyEids = suitableReVerifyEids
        )
    }
}
