/*
 * Converts one saved-card entry from the remote card list into a MasterpassCardItemDomainModel.
 * GetMasterpassCardListDomainMapper calls it once for each element of a successful listing.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.MasterpassCardItemRemoteDataModel
import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel

import javax.inject.Singleton

@Singleton
object MasterpassCardsDomainMapper :
    BaseDomainMapper<MasterpassCardItemRemoteDataModel, MasterpassCardItemDomainModel> {

    /**
     * All fields are copied unchanged.
     */
    fun map(model: MasterpassCardItemRemoteDataModel): MasterpassCardItemDomainModel {
        // The domain item keeps the remote field names as they stand, including value2 and
        // promtCpin, so renaming a field on either side means changing it here too.
        return MasterpassCardItemDomainModel(
            name = model.name,
            maskedPan = model.maskedPan,
            isMasterPassMember = model.isMasterPassMember,
            cardStatus = model.cardStatus,
            bankIca = model.bankIca,
            value2 = model.value2,
            loyaltyCode = model.loyaltyCode,
            promtCpin = model.promtCpin,
            productName = model.productName,
            uniqueId = model.uniqueId,
            eftCode = model.eftCode
        )
    }
}
