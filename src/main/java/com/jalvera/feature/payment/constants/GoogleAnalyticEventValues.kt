/*
 * Nests three empty singleton objects inside one namespace object for grouping.
 */
package com.jalvera.feature.payment.constants

object GoogleAnalyticEventValues {
    object ScreenName {
    }

    object EventCategory {
    }

    object EventAction {
    }
}
