/*
 * A communication entry holding only a date string, with no label.
 */
package com.jalvera.model.demand

import kotlinx.parcelize.Parcelize

@Parcelize
data class DemandCommunicationDateItem(
    val value: String
) : DemandCommunication
