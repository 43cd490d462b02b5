/*
 * Lists the flags a message may carry; as a @Parcelize enum, a value can be written to an Android
 * Parcel.
 */
package com.jalvera.model.message.topic.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class MessageFlag : Parcelable {
    WAITING_APPROVAL, HAS_BADWORD, REPEATITIVE_MESSAGE, REDIRECT_OTHER_SITES, ADVERTISING_MESSAGE, FORBIDEN_ITEM_MESSAGE, PARIS_ONE_CLICK_BUYER_REQUEST, PARIS_ONE_CLICK_SELLER_ACCEPT, SYSTEM, THREAD_HAS_ONE_CLICK_MESSAGE
}
