/*
 * Second-step model with a URL string, a title, and textList as a list of groups, where each group
 * can itself be null.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OtoBidLandingPageStepTwoModel(@SerializedName("whatsOtoBidUrl") val whatsOtoBidUrl: String?, @SerializedName("title") val title: OtoBidTitleAttribute?, @SerializedName("textList") var textList: ArrayList<List<OtoBidTitleAttribute>?>?) : Parcelable
