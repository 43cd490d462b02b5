/*
 * Wraps one nullable verification form dialog, read from the JSON key verificationFormDialog, in a
 * parcelable model.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserVerificationModel(
    @SerializedName("verificationFormDialog") val verificationFormDialog: VerificationFormDialog?
) : Parcelable
