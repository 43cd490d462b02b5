/*
 * Maps the remote wizard state into domain form. The step and nextStep strings are resolved to
 * WizardSubStep constants, and links, options and vehicle go through their own mappers.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.WizardStateRemoteDataModel
import com.jalvera.domain.otobid.model.WizardStateDomainModel
import com.jalvera.domain.otobid.model.WizardSubStep
import javax.inject.Singleton

@Singleton
object WizardStateDomainMapper : BaseDomainMapper<WizardStateRemoteDataModel, WizardStateDomainModel> {

    /**
     * Steps are matched by exact, case-sensitive comparison with enum constant names. A null,
     * unknown or differently cased name gives a null step rather than an error.
     */
    fun toDomainModel(model: WizardStateRemoteDataModel): WizardStateDomainModel {
        return WizardStateDomainModel(
            links = model.links?.let({ with(LinksDomainMapper) { it.toDomainModel() } }),
            nextStep = WizardSubStep.entries.find { wizardSubStep -> wizardSubStep.name == model.nextStep },
            options = model.options?.map({ with(OptionDomainMapper) { it.toDomainModel() } }),
            step = WizardSubStep.entries.find { wizardSubStep -> wizardSubStep.name == model.step },
            vehicle = model.vehicle?.let(VehicleDomainMapper::toDomainModel)
        )
    }
}
