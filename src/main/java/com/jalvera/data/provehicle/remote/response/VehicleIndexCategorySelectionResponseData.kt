package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * One step of the category selection: the choices for the current item and what comes next.
 */
@Serializable
data class VehicleIndexCategorySelectionResponseData(
    val eurotaxCategories: Map<String, Long?>? = null,
    val eurotaxFormTable: EurotaxFormTable? = null,
    val breadCrumbList: List<String>? = null,
    val values: List<VehicleValuationListItem?>? = null,
    val nextItem: String? = null,
    val currentItem: String? = null,
    val isEurotax: Boolean? = null,
    val yearValue: Int? = null,
    val registrationRecordId: Long? = null,
    val numberOfSeats: Long? = null,
) : BaseRemoteDataModel()
