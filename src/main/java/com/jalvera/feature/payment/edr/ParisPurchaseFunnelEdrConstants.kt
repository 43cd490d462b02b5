/*
 * Nests two empty singleton objects, PAGE and ACTION, inside one namespace object.
 */
package com.jalvera.feature.payment.edr

object ParisPurchaseFunnelEdrConstants {
    object PAGE {
    }

    object ACTION {
    }
}
