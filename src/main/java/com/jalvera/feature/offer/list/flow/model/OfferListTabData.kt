/*
 * Tab entry pairing an Int label with a notification count.
 */
package com.jalvera.feature.offer.list.flow.model

data class OfferListTabData(
    val label: Int,
    val notificationCount: Int
)
