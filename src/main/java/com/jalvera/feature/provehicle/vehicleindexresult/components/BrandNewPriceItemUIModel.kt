/*
 * Carries nullable display values for the brand-new price card plus a callback that receives the
 * destination URL.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

data class BrandNewPriceItemUIModel(
    val price: String?,
    val description: String?,
    val title: String?,
    val imageUrl: String?,
    val brandNewCarUrl: String?,
    val onNavigate: (url: String?) -> Unit
)
