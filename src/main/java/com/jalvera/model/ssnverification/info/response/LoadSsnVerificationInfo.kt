/*
 * Carries loaded verification data as one parcelable model: nested flow descriptions, phone
 * number, social security number, success text, and the user's id, name and surname.
 */
package com.jalvera.model.ssnverification.info.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson fills flowDescription from the plural key flowDescriptions, and every field is nullable.
 * Because socialSecurityNumber is a Long, leading zeros are not kept.
 */
@Parcelize
data class LoadSsnVerificationInfo(
    @SerializedName("flowDescriptions")
    val flowDescription: FlowDescriptions?,
    @SerializedName("mobilePhoneNumber")
    val mobilePhoneNumber: String?,
    @SerializedName("socialSecurityNumber")
    val socialSecurityNumber: Long?,
    @SerializedName("successDescription")
    val successDescription: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("userSurname")
    val userSurname: String?
) : Parcelable
