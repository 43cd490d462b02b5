/*
 * Declares an empty internal holder for car-of-interest item test tags.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

internal object CarOfInterestItemTestTags
