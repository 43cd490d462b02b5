/*
 * Parcelable request holding a single RequiredActionType, serialized under the "type" key.
 */
package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckForceUpdateInfoRequest(@SerializedName("type")
                                       val type: RequiredActionType) : Parcelable
