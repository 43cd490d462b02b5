/*
 * Holds only an empty private object, visible solely inside this file.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

private object DropDownBoxItemTextTags
