/*
 * Declares an empty private object that is visible only within this file.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

private object SelectBoxItemTextTags
