/*
 * One text fragment with a bold flag; text may be null while bold is a non-null Boolean.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OtoBidTitleAttribute(@SerializedName("text") val text: String?, @SerializedName("bold") var bold: Boolean) : Parcelable
