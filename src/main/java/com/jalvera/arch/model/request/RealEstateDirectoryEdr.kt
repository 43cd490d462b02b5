/*
 * Directory guide data with a required funnel form; level and name are nullable.
 */
package com.jalvera.arch.model.request

data class RealEstateDirectoryEdr (
    val guideType: String,
    val guideLevel: String?,
    val guideName: String?,
    val funnelForm: RealEstateFunnelForm
)
