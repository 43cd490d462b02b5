/*
 * Holds test-tag strings for the brand-new price card; IMAGE also serves as the image's content
 * description.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

internal object BrandNewPriceItemTestTags {
    internal const val PARENT = "brand_new_price_item_parent"
    internal const val IMAGE = "brand_new_price_item_image"
    internal const val PRICE = "brand_new_price_item_price"
    internal const val BUTTON = "brand_new_price_item_button"
    internal const val DESCRIPTION = "brand_new_price_item_description"
}
