/*
 * Turns one remote step entry into its domain model.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.StepListRemoteDataModel
import com.jalvera.domain.london.model.response.seller.StepListDomainModel
import javax.inject.Singleton

@Singleton
object StepListDomainMapper : BaseDomainMapper<StepListRemoteDataModel, StepListDomainModel> {
    /**
     * Absent done or current flags become false, so a step is neither finished nor active unless
     * the response says so.
     */
    fun StepListRemoteDataModel.map() = run {
        StepListDomainModel(
            step = step,
            desc = desc,
            isDone = isDone ?: false,
            isCurrent = isCurrent ?: false
        )
    }
}
