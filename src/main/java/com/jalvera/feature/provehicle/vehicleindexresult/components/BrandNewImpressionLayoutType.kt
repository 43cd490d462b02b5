package com.jalvera.feature.provehicle.vehicleindexresult.components

/**
 * Which link of a car-of-interest card was followed: the brand-new car preview or the car's
 * classifieds.
 */
enum class BrandNewImpressionLayoutType {
    BRAND_NEW,
    CLASSIFIEDS,
}
