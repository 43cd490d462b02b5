/*
 * Converts a remote time slot into its domain model, copying the slot id, start and end as given.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.TimeSlotRemoteDataModel
import com.jalvera.domain.otobid.model.TimeSlotDomainModel

import javax.inject.Singleton

@Singleton
object TimeSlotDomainMapper : BaseDomainMapper<TimeSlotRemoteDataModel, TimeSlotDomainModel> {
    fun toDomainModel(model: TimeSlotRemoteDataModel): TimeSlotDomainModel {
        // open and runningOut use == true, so a null remote flag becomes false. For example, a
        // slot whose open is null gives open = false.
        return TimeSlotDomainModel(
            slotId = model.slotId,
            start = model.start,
            end = model.end,
            open = model.open == true,
            runningOut = model.runningOut == true
        )
    }

}
