/*
 * Declares a member-less object visible only within its own compilation module.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

internal object VehicleDetailITEMTestTags
