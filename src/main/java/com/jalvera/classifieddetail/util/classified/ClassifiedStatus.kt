/*
 * Holds the status strings that the detail validation helpers compare a classified's status
 * against.
 */
package com.jalvera.classifieddetail.util.classified

internal object ClassifiedStatus {
    const val ACTIVE = "active"
    const val PASSIVE = "passive"
    const val SOLD_EXT = "soldExternally"
    const val SOLD_INT = "soldInternally"
    const val CANCELED = "saleCancelled"
}
