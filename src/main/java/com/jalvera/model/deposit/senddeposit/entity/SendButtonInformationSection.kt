/*
 * Maps the JSON key showButton to a mutable Boolean that Parcelize makes passable in Android
 * bundles.
 */
package com.jalvera.model.deposit.senddeposit.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendButtonInformationSection(@SerializedName("showButton") var isShowButton: Boolean) : Parcelable
