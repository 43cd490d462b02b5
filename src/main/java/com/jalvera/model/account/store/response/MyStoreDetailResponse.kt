/*
 * Wraps the store details found under the "storeDetails" JSON key; the value may be null.
 */
package com.jalvera.model.account.store.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyStoreDetailResponse(
    @SerializedName("storeDetails")
    val storeDetails: StoreDetails?
) : Parcelable
