/*
 * Maps the JSON key showHowItWorksInformation to a mutable Boolean, which Gson leaves false when
 * the key is absent.
 */
package com.jalvera.model.deposit.senddeposit.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendDepositHowItWorksInformationSection(@SerializedName("showHowItWorksInformation") var isShowHowItWorksInformation: Boolean) : Parcelable
