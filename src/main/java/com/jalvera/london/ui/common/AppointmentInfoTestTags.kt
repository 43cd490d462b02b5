/*
 * Declares an internal object with no members, visible only within its module.
 */
package com.jalvera.london.ui.common

internal object AppointmentInfoTestTags {
}
