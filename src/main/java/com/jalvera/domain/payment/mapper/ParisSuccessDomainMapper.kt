/*
 * Builds the domain success result after a purchase. Transaction, product, amount, seller and
 * classified fields are copied directly, the addresses go through AddressInformationDomainMapper,
 * and meta goes through ParisSuccessMetaDomainMapper.
 */
package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisSuccessRemoteDataModel
import com.jalvera.domain.payment.mapper.address.AddressInformationDomainMapper
import com.jalvera.domain.payment.model.ParisSuccessDomainModel
import javax.inject.Singleton

@Singleton
object ParisSuccessDomainMapper :
    BaseDomainMapper<ParisSuccessRemoteDataModel, ParisSuccessDomainModel> {
    fun toDomainModel(model: ParisSuccessRemoteDataModel): ParisSuccessDomainModel {
        // Arguments are positional and must follow the constructor order. The two addresses and
        // meta are mapped only when present and stay null otherwise, so a response without meta
        // still gives a complete result with a null meta.
        return ParisSuccessDomainModel(
            model.secureTransactionId,
            model.productImage,
            model.productName,
            model.quantity,
            model.totalAmount,
            model.sellerName,
            model.classifiedId,
            model.deliveryAddress?.let { with(AddressInformationDomainMapper) { it.map() } },
            model.invoiceAddress?.let { with(AddressInformationDomainMapper) { it.map() } },
            model.estimatedShippingDayCount,
            model.meta?.let { ParisSuccessMetaDomainMapper.toDomainModel(it) }
        )
    }
}
