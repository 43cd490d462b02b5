/*
 * Declares an empty private object, visible only within this file.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

private object AverageImpressionItemTestTags
