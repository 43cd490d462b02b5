/*
 * Sub-steps within the wizard, named in mixed case unlike WizardStep. @Keep leaves these names
 * untouched, and their declared order sets their ordinal values.
 */
package com.jalvera.london.data.remote.model.otobid.response

import androidx.annotation.Keep

@Keep
enum class WizardSubStep {
    Start,
    Level1Selection,
    YearSelection,
    BrandSelection,
    ModelSelection,
    FuelTypeSelection,
    BodyTypeSelection,
    TransmissionSelection,
    Level4Selection,
    Level5Selection,
    Level6Selection,
    VehicleSelection,
    SupplementaryInputsSelection,
    Finish,
    PaintedOrDamagedParts,
    VehicleExtraAttributes,
    ValuationResult,
}
