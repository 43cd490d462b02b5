/*
 * Maps a purchase data wrapper by passing its optional formData to FormDataUIMapper; a null
 * formData yields a UI model whose formData is null.
 */
package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.PurchaseDataDomainModel
import com.jalvera.feature.masterpass.model.PurchaseDataUIModel
import javax.inject.Singleton

@Singleton
object PurchaseDataUIMapper : BaseUIMapper<PurchaseDataDomainModel, PurchaseDataUIModel> {
    fun PurchaseDataDomainModel.toUiModel() = PurchaseDataUIModel(
        formData = formData?.let {
            with(FormDataUIMapper) { it.toUiModel() }
        }
    )
}
