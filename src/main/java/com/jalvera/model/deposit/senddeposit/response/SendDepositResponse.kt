/*
 * Wraps the send-deposit reply: Gson fills the nullable sections and classified-detail fields from
 * their JSON keys, and @Parcelize lets the whole reply pass between Android components.
 */
package com.jalvera.model.deposit.senddeposit.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.senddeposit.entity.SendDepositSections
import com.jalvera.model.deposit.senddeposit.entity.SendDepositSummaryClassifiedDetail

import kotlinx.parcelize.Parcelize

@Parcelize
data class SendDepositResponse(
    @SerializedName("sections") var sections: SendDepositSections?,
    @SerializedName("myDepositClassifiedDetail") var myDepositClassifiedDetail: SendDepositSummaryClassifiedDetail?
) : Parcelable
