/*
 * Holds an index, a label and a map identifier for one item.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection

class MinFabItem(
    private val index: Int,
    private val label: String,
    val identifier: MapIdentifier
)
