/*
 * Two plain constants, SECURE_TRADE and PARIS, with no fields and no Parcelable support.
 */
package com.jalvera.model.publishing.entity

enum class CommissionSecureTradeType {
    SECURE_TRADE, PARIS
}
