/*
 * Carries optional security tips and is parcelable through the implementation @Parcelize
 * generates.
 */
package com.jalvera.model.account.risk.result

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the capitalised JSON key SecurityTips into the lower-case property.
 */
@Parcelize
data class FlagMeta(
    @SerializedName("SecurityTips")
    var securityTips: SecurityTips? = null
) : Parcelable
