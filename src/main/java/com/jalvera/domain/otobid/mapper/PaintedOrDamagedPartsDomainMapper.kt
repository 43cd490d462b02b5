/*
 * Converts the remote painted-or-damaged parts container into its domain model. Each part input
 * goes through PaintedOrDamagedPartInputDomainMapper, which in turn converts that input's status
 * options.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.PaintedOrDamagedPartsRemoteDataModel
import com.jalvera.domain.otobid.model.PaintedOrDamagedPartsDomainModel

import javax.inject.Singleton

@Singleton
object PaintedOrDamagedPartsDomainMapper :
    BaseDomainMapper<PaintedOrDamagedPartsRemoteDataModel, PaintedOrDamagedPartsDomainModel> {
    fun toDomainModel(model: PaintedOrDamagedPartsRemoteDataModel): PaintedOrDamagedPartsDomainModel {
        return PaintedOrDamagedPartsDomainModel(
            paintedOrDamagedPartInputs = model.paintedOrDamagedPartInputs?.map {
                // Inputs keep their order. A null paintedOrDamagedPartInputs list stays null.
                PaintedOrDamagedPartInputDomainMapper.toDomainModel(it)
            }
        )
    }

}
