package com.jalvera.feature.provehicle.vehicleindexresult.components

/** *********************************************************************************************************************
 *                           Approximate Range Item UI Model Data Class
 **********************************************************************************************************************/

data class ApproximateRangeItemUIModel(
    val title: String?,
    val information: String?,
    val price: String?,
    val rangeList: List<Any>?
)
