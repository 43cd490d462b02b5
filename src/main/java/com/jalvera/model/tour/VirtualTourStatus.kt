/*
 * Enumerates the five states a virtual tour can be in, identified by their constant names.
 */
package com.jalvera.model.tour

enum class VirtualTourStatus(status: String) {
    INCOMPLETE_IMAGES("INCOMPLETE_IMAGES"),
    MAGES_PROCESSING("MAGES_PROCESSING"),
    WAITING_RELATION_VALIDATION("WAITING_RELATION_VALIDATION"),
    VIRTUAL_TOUR_PREPARED("VIRTUAL_TOUR_PREPARED"),
    DELETED("DELETED")
}
