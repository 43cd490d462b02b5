/*
 * Converts remote wizard step information into its domain model. The four step name strings for
 * current and next step and sub-step are turned into WizardStep and WizardSubStep entries.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.StepInfoRemoteDataModel
import com.jalvera.domain.otobid.model.StepInfoDomainModel
import com.jalvera.domain.otobid.model.WizardStep
import com.jalvera.domain.otobid.model.WizardSubStep

import javax.inject.Singleton

@Singleton
object StepInfoDomainMapper : BaseDomainMapper<StepInfoRemoteDataModel, StepInfoDomainModel> {
    fun toDomainModel(model: StepInfoRemoteDataModel): StepInfoDomainModel {
        // Each lookup matches the exact enum name. A string with no matching entry, or null, gives
        // null for that field instead of throwing as valueOf would.
        return StepInfoDomainModel(
            currentStep = WizardStep.entries.find { it.name == model.currentStep },
            currentSubStep = WizardSubStep.entries.find { it.name == model.currentSubStep },
            nextStep = WizardStep.entries.find { it.name == model.nextStep },
            nextSubStep = WizardSubStep.entries.find { it.name == model.nextSubStep }
        )
    }
}
