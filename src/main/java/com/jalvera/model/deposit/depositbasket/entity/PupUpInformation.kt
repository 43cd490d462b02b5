package com.jalvera.model.deposit.depositbasket.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Popup the deposit amount page shows before the user goes on (JSON key "pupUpInformation", as
 * the server spells it).
 */
@Parcelize
data class PupUpInformation(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("buttonText")
    var buttonText: String? = null
) : Parcelable
