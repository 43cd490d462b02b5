/*
 * Maps a contact JSON block of title, name and phone into nullable strings, so absent keys simply
 * stay null.
 */
package com.jalvera.model.deposit.senddeposit.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendDepositContactInformationSection(
    @SerializedName("title")
    var title: String?,
    @SerializedName("contactName")
    var contactName: String?,
    @SerializedName("contactPhone")
    var contactPhone: String?) : Parcelable
