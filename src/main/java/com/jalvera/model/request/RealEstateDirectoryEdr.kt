/*
 * Pairs a required guideType and funnel form with two optional guide fields.
 */
package com.jalvera.model.request

data class RealEstateDirectoryEdr(
    val guideType: String,
    val guideLevel: String?,
    val guideName: String?,
    val funnelForm: RealEstateFunnelForm
)
