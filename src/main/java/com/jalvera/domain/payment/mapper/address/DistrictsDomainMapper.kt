/*
 * Converts a remote district container into the domain district model by mapping each entry of its
 * districts list with GenericKeyValueDomainMapper, keeping list order and size.
 */
package com.jalvera.domain.payment.mapper.address

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.DistrictContainerRemoteDataModel
import com.jalvera.domain.payment.model.address.DistrictDomainModel
import javax.inject.Singleton

@Singleton
object DistrictsDomainMapper : BaseDomainMapper<DistrictContainerRemoteDataModel, DistrictDomainModel> {

    fun DistrictContainerRemoteDataModel.map(): DistrictDomainModel {
        return DistrictDomainModel(
            districts = districts.map {
                // with brings the member extension map into scope; the outer map is the standard
                // List.map.
                with(GenericKeyValueDomainMapper) { it.map() }
            })
    }
}
