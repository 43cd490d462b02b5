/*
 * Holds nullable title, image and information strings for one demand status item.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

data class DemandStatusItemUIModel(
   val title: String?,
   val image: String?,
   val information: String?
)
