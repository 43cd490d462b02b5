/*
 * A communication entry pairing a label with its string value.
 */
package com.jalvera.model.demand

import kotlinx.parcelize.Parcelize

@Parcelize
data class DemandCommunicationItem(
    val label: String,
    val value: String
) : DemandCommunication
