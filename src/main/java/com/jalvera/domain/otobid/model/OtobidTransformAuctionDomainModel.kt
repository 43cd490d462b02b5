package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Every field is nullable, so callers must handle any part being absent. Several fields are typed
 * Any or List<Any>, so their contents need a runtime type check before use.
 */
data class OtobidTransformAuctionDomainModel(
    val classifiedId: Long?,
    val sections: List<OtobidTransformAuctionSectionDomainModel>?,
    val wizardNextStep: String?,
    val flags: List<String>?,
    val configs: Any?,
    val timeExtendOffer: OtobidTransformAuctionTimeExtendOfferDomainModel?,
    val stepOrder: List<String>?,
    val tagAttributes: List<OtobidTransformAuctionTagAttributeModelDomainModel>?,
    val gradualOfferMetaConfig: Any?,
    val flagDescriptionMap: Any?,
    val minimumModifiableCategoryLevel: Int?,
) : BaseDomainModel() {

    /** The expertise address of the appointment: its saved id and its full text. */
    data class Address(val addressId: Int?, val fullAddress: String?)

    /** The valuation the auction is made from: its pre-valuation id and the wizard step it stands at. */
    data class VehicleValuation(val preValuationId: String?, val step: String?, val subStep: String?)

    /** The city and district (town) the expertise is looked for in. */
    data class CityDistrict(val cityId: Int?, val cityName: String?, val districtId: Int?, val districtName: String?)
}
