/*
 * Holds the nullable text and bold flag that ExpertiseInformationItem renders.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info.item.expertiseinformationitem

data class ExpertiseInformationItemData(
    val text: String?,
    val bold: Boolean?
)
