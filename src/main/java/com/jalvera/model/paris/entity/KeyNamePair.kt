/*
 * Holds a Gson-mapped id and name that default to -1 and an empty string in Kotlin constructor
 * calls.
 */
package com.jalvera.model.paris.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyNamePair(
    @SerializedName("id")
    val id: Long? = -1,
    @SerializedName("name")
    val name: String? = ""
) : Parcelable
