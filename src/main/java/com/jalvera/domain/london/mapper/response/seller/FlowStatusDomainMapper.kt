/*
 * Copies a remote flow status, made up of step counters, type and title, into its domain model.
 * AuctionsItemDomainMapper uses it for each item's flowStatus.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.FlowStatusRemoteDataModel
import com.jalvera.domain.london.model.response.seller.FlowStatusDomainModel
import javax.inject.Singleton

@Singleton
object FlowStatusDomainMapper : BaseDomainMapper<FlowStatusRemoteDataModel, FlowStatusDomainModel> {

    fun FlowStatusRemoteDataModel.toDomain(): FlowStatusDomainModel {
        // currentStep and totalStep pass through unchecked, so nothing here ensures the current
        // step lies within the total.
        return FlowStatusDomainModel(currentStep = this.currentStep,
                                     totalStep = this.totalStep,
                                     type = this.type,
                                     title = this.title)
    }
}
