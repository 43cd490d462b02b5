/*
 * Declares an empty singleton object with no members, events or state.
 */
package com.jalvera.london.util.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object AdjustAnalyticsEvents
