package com.jalvera.feature.otobid.ui.painteddamaged

import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel

/**
 * The painted/damaged step's next-step callback: vehicle id, valuation key, the updated valuation,
 * the preselected address and the plate.
 */
typealias NextStepNavigationProps =
    (String?, String?, VehicleValuationUiModel?, PreSelectedAddressUiModel?, String?) -> Unit
