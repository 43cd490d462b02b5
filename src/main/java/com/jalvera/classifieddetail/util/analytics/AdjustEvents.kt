/*
 * Declares an internal singleton object with no members or behaviour.
 */
package com.jalvera.classifieddetail.util.analytics

internal object AdjustEvents
