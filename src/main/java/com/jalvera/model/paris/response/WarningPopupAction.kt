/*
 * Carries one popup action's canonical name and title from JSON.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningPopupAction(

    @field:SerializedName("canonicalName")
    var canonicalName: String?,

    @field:SerializedName("title")
    var title: String?

) : Parcelable
