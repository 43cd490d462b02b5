/*
 * Pairs a free-text description with a black-list reason; Gson maps the JSON keys "description"
 * and "blackListReason", and either stays null when its key is absent.
 */
package com.jalvera.model.classifiedmanagement.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.users.entity.BlackListReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockReason( @Expose @SerializedName( "description" ) var description: String? = null,
						 @Expose @SerializedName( "blackListReason" ) var blackListReason: BlackListReason? = null ) : Parcelable
