/*
 * Wraps one optional fast filter choice under the fastFilter key, null by default.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastFilterCriteria(
    @SerializedName("fastFilter") val fastFilter: ChoiceType? = null
) : Parcelable
