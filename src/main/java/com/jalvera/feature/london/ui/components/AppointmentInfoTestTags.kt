/*
 * Holds the string identifiers that AppointmentInfo attaches to its card, its text lines and its
 * address icon, so UI tests can find each node.
 */
package com.jalvera.feature.london.ui.components

object AppointmentInfoTestTags {
    
    const val TAG_PARENT = "appointment_info_parent"
    const val TAG_HEADER = "appointment_info_header"
    const val TAG_DATE = "appointment_info_date"
    const val TAG_FULL_ADDRESS = "appointment_info_full_address"
    const val CONTENT_DESCRIPTION_FULL_ADDRESS_ICON = "appointment_info_full_address_icon"
}
