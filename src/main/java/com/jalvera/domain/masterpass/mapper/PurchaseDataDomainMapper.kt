/*
 * Converts a remote purchase-data response into its domain model, passing the nested form data
 * through FormDataDomainMapper.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.PurchaseDataRemoteDataModel
import com.jalvera.domain.masterpass.model.PurchaseDataDomainModel

import javax.inject.Singleton

@Singleton
object PurchaseDataDomainMapper :
    BaseDomainMapper<PurchaseDataRemoteDataModel, PurchaseDataDomainModel> {

    fun PurchaseDataRemoteDataModel.map(): PurchaseDataDomainModel {
        // formData is optional. A null value stays null and never reaches FormDataDomainMapper, so
        // callers must handle a missing form.
        return PurchaseDataDomainModel(
            formData = formData?.let {
                FormDataDomainMapper.map(it)
            }
        )
    }

}
