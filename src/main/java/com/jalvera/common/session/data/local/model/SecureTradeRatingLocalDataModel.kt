package com.jalvera.common.session.data.local.model

import androidx.room.ColumnInfo
import com.jalvera.core.data.local.model.BaseLocalDataModel

/**
 * The secure-trade seller rating of the session user, embedded in the userSession row.
 */
data class SecureTradeRatingLocalDataModel(
    @ColumnInfo(name = "rating")
    val rating: Int?,
    @ColumnInfo(name = "min")
    val min: Int?,
    @ColumnInfo(name = "max")
    val max: Int?,
    @ColumnInfo(name = "showRating")
    val showRating: Boolean?,
    @ColumnInfo(name = "showMaxValue")
    val showMaxValue: Boolean?
) : BaseLocalDataModel()
