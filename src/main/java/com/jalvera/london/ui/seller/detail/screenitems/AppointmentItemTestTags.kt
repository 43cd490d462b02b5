/*
 * String constants for the test tags of an appointment item, grouped in one internal object.
 */
package com.jalvera.london.ui.seller.detail.screenitems

internal object AppointmentItemTestTags {
    const val AML_VIEW = "appointment_item_aml_view"
    const val DESCRIPTION = "appointment_item_description"
    const val BUTTON = "appointment_item_button"
    const val TITLE = "appointment_item_title"
    const val PARENT = "appointment_item_parent"
}
