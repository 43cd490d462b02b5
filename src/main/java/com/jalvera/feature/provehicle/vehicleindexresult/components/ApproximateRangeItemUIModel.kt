package com.jalvera.feature.provehicle.vehicleindexresult.components

import com.jalvera.feature.provehicle.components.VerticalApproximateRangeRateUIModel

/** *********************************************************************************************************************
 *                           Approximate Range Item UI Model Data Class
 **********************************************************************************************************************/

data class ApproximateRangeItemUIModel(
    val title: String?,
    val information: String?,
    val price: String?,
    val rangeList: List<VerticalApproximateRangeRateUIModel>?
)
