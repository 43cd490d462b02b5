/*
 * Maps a wizard sub-step to the string resource of its title.
 */
package com.jalvera.feature.otobid.extensions

import androidx.annotation.StringRes
import com.jalvera.domain.otobid.model.WizardSubStep
import com.jalvera.feature.otobid.R

/**
 * Only Finish, PaintedOrDamagedParts and VehicleExtraAttributes have titles; a null receiver or
 * any other sub-step reaches the else branch and yields null, so callers must handle a missing
 * title.
 */
@get:StringRes
val WizardSubStep?.subStepTitleResId: Int?
    get() = when (this) {
        WizardSubStep.Finish -> R.string.wizard_sub_step_finish_title
        WizardSubStep.PaintedOrDamagedParts -> R.string.wizard_sub_step_painted_or_damaged_parts_title
        WizardSubStep.VehicleExtraAttributes -> R.string.wizard_sub_step_vehicle_extra_attributes_title
        else -> null
    }
