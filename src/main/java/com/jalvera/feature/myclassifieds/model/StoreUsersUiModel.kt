/*
 * Parcelable UI model describing a store user by id, status and name, with every field nullable.
 */
package com.jalvera.feature.myclassifieds.model

import android.os.Parcelable
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreUsersUiModel(
    val userId: Long?,
    val status: String?,
    val firstname: String?,
    val lastname: String?
) : BaseUIModel(),Parcelable
