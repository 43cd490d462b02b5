/*
 * Carries flags read from JSON for whether the user is a sub-user and whether to show info, plus
 * optional info text, and is Parcelable.
 */
package com.jalvera.model.account.sellerprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerInfoValidationObject(

	@SerializedName("subUser")
	var isSubUser: Boolean,

	@SerializedName("showInfo")
	var isShowInfo: Boolean,

	@SerializedName("infoText")
	var infoText: String?
) : Parcelable
