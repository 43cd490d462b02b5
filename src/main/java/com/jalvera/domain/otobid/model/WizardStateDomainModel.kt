/*
 * Snapshot of the wizard: links, current and next sub-step, selectable options and vehicle data.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class WizardStateDomainModel(
    val links: LinksDomainModel?,
    val nextStep: WizardSubStep?,
    val options: List<OptionDomainModel>?,
    val step: WizardSubStep?,
    val vehicle: VehicleDomainModel?,
) : BaseDomainModel()
