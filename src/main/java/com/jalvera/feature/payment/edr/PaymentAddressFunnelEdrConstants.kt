/*
 * Nests three empty singleton objects, PAGE, ACTION and ADDRESS_TYPE, in one namespace.
 */
package com.jalvera.feature.payment.edr

object PaymentAddressFunnelEdrConstants {
    object PAGE {
    }

    object ACTION {
    }

    object ADDRESS_TYPE {
    }
}
