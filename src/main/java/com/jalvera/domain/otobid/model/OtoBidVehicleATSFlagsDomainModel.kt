/*
 * Wraps a single non-null boolean flag named isNewColors.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtoBidVehicleATSFlagsDomainModel(
    val isNewColors: Boolean
) : BaseDomainModel()
