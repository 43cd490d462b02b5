/*
 * Declares a query for whether a tour, identified by its id, has been shown.
 */
package com.jalvera.arch.util.revt

interface RevtManager {

    fun isTourShown(tourId: String): Boolean

}
