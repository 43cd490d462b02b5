/*
 * Declares an empty private object that is visible only inside this file.
 */
package com.jalvera.london.ui.seller.detail.screenitems

private object VehiclePropertiesItemTestTags
