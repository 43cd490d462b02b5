/*
 * Converts purchase data for the UI. It hands `formData` to `FormDataUIMapper`'s `map` extension
 * through `with`, and keeps `formData` null when the domain value is null.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.PurchaseDataDomainModel
import com.jalvera.feature.payment.payment.paris.model.PurchaseDataUIModel
import javax.inject.Singleton

@Singleton
object PurchaseDataUIMapper : BaseUIMapper<PurchaseDataDomainModel, PurchaseDataUIModel> {

    fun PurchaseDataDomainModel.map(): PurchaseDataUIModel =
        PurchaseDataUIModel(formData = formData?.let { with(FormDataUIMapper) { it.map() } })
}
