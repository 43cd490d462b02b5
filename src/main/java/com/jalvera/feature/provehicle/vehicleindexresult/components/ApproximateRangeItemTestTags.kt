package com.jalvera.feature.provehicle.vehicleindexresult.components

/** *********************************************************************************************************************
 *                                 Approximate Range Item Test Tags Object
 **********************************************************************************************************************/

private object ApproximateRangeItemTestTags
