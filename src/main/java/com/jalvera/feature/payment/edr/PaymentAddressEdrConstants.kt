/*
 * Declares an empty singleton object that serves only as a namespace.
 */
package com.jalvera.feature.payment.edr

object PaymentAddressEdrConstants {
}
