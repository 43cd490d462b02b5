/*
 * Declares an empty object, private to this file, with no members.
 */
package com.jalvera.london.ui.seller.detail.screenitems

private object VehicleDetailITEMTestTags
