/*
 * Groups the approval page, info page and approval status in one Gson-parsed Parcelable object;
 * writing it to a Parcel also writes the nested Parcelable pages.
 */
package com.jalvera.api.entities.core.domain.myinfo.vehiclepackage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * isStoreOwner cannot be null, so an absent key yields false.
 */
@Parcelize
data class VehiclePackage(
    @SerializedName("approvalPage")
    val approvalPage: ApprovalPage?,
    @SerializedName("myInfoPage")
    val myInfoPage: MyInfoPage?,
    @SerializedName("approvalStatus")
    val approvalStatus: ApprovalStatus?,
    @SerializedName("isStoreOwner")
    val isStoreOwner: Boolean
) : Parcelable
