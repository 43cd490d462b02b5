/*
 * Records the current and next wizard step and sub-step; all four are nullable.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class StepInfoDomainModel(
    val currentStep: WizardStep?,
    val currentSubStep: WizardSubStep?,
    val nextStep: WizardStep?,
    val nextSubStep: WizardSubStep?
) : BaseDomainModel()
