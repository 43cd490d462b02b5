/*
 * Builds the domain model for one painted or damaged part input from its remote form. Plain fields
 * such as viewCode, label, attributeId and typeCode are copied. Each status option is converted
 * through StatusOptionDomainMapper, which also resolves its status code.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.PaintedOrDamagedPartInputRemoteDataModel
import com.jalvera.domain.otobid.model.PaintedOrDamagedPartInputDomainModel

import javax.inject.Singleton

@Singleton
object PaintedOrDamagedPartInputDomainMapper : BaseDomainMapper<
        PaintedOrDamagedPartInputRemoteDataModel,
        PaintedOrDamagedPartInputDomainModel
        > {
    fun toDomainModel(model: PaintedOrDamagedPartInputRemoteDataModel): PaintedOrDamagedPartInputDomainModel {
        return PaintedOrDamagedPartInputDomainModel(
            viewCode = model.viewCode,
            label = model.label,
            attributeId = model.attributeId,
            typeCode = model.typeCode,
            statusOptions = model.statusOptions?.map {
                // Options keep their order. A null statusOptions list stays null rather than
                // becoming empty.
                StatusOptionDomainMapper.toDomainModel(it)
            }
        )
    }
}
