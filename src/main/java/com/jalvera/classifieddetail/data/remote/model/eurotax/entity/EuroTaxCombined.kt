package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The eurotax data of a vehicle classified: technical sections, tax rates and equipment sections.
 */
@Serializable
@Parcelize
data class EuroTaxCombined(
    val sections: List<EuroTaxSection>? = null,
    val taxRates: List<VehicleTaxRateSummary>? = null,
    val equipmentSections: List<EuroTaxEquipmentSection>? = null,
) : Parcelable
