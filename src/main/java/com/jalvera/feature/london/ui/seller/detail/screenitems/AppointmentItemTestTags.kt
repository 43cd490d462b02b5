/*
 * Test tag strings that AppointmentItem attaches to its column and description text.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

internal object AppointmentItemTestTags {
    const val APPOINTMENT_ITEM_PARENT = "appointment_item_parent"
    const val APPOINTMENT_ITEM_DESCRIPTION = "appointment_item_description"
}
