/*
 * Builds the domain province model by converting each element of the remote cities list with
 * GenericKeyValueDomainMapper and storing the results, in the same order, as provinces.
 */
package com.jalvera.domain.payment.mapper.address

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ProvinceContainerRemoteDataModel
import com.jalvera.domain.payment.model.address.ProvinceDomainModel
import javax.inject.Singleton

@Singleton
object ProvincesDomainMapper : BaseDomainMapper<ProvinceContainerRemoteDataModel, ProvinceDomainModel> {

    fun ProvinceContainerRemoteDataModel.map(): ProvinceDomainModel {
        return ProvinceDomainModel(
            provinces = cities.map {
                with(GenericKeyValueDomainMapper) { it.map() }
            }
        )
    }
}
