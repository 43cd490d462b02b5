/*
 * Enumerates five payment states, each carrying no data beyond its name.
 */
package com.jalvera.model.publishing.masterpass.entity

enum class PaymentState {
    REQUEST_LINK_CARD,
    UNLINKED,
    LISTED,
    NOT_EXIST,
    ASSECO,
}
