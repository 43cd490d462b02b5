/*
 * Wraps one nullable store action for a validation call, sent under the londonStoreAction JSON
 * key.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LondonStoreValidateRequest(
    @SerializedName("londonStoreAction")
    val londonStoreAction: LondonStoreAction?
) : Parcelable
