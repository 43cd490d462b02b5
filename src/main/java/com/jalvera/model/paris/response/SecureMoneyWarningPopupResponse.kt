/*
 * Gson maps a warning popup's message and actions, the latter from JSON key actions; both may be
 * null.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureMoneyWarningPopupResponse(
    @SerializedName("actions") var warningPopupActions: List<WarningPopupAction>?,
    @SerializedName("message") var message: String?
): Parcelable
