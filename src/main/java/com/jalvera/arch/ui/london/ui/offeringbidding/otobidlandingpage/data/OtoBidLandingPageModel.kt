/*
 * Gson- and Parcelize-ready landing page model made of a title, text list, button list and link,
 * each built from OtoBidTitleAttribute.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable for JSON that lacks its key; only textList is var, so it can be replaced
 * after parsing.
 */
@Parcelize
data class OtoBidLandingPageModel(@SerializedName("title") val title: OtoBidTitleAttribute?,
                                  @SerializedName("textList") var textList: List<OtoBidTitleAttribute>?,
                                  @SerializedName("buttonList") val buttonList: List<OtoBidTitleAttribute>?,
                                  @SerializedName("link") val link: OtoBidTitleAttribute?) : Parcelable
