/*
 * Models a seller record read from JSON by Gson and made Parcelable so it can pass between Android
 * components.
 */
package com.jalvera.model.account.sellerfeedback.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The name fields are nullable, while id and transactionCount are non-null Ints.
 */
@Parcelize
data class Seller(

	@field:SerializedName("transactionCount")
	var transactionCount: Int,

	@field:SerializedName("lastname")
	var lastname: String? ,

	@field:SerializedName("username")
	var username: String? ,

	@field:SerializedName("id")
	var id: Int,

	@field:SerializedName("firstname")
	var firstname: String? ,
) : Parcelable
