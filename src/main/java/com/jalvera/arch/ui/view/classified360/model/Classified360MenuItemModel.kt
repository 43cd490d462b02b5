/*
 * Holds one menu entry's text, image path, service type, URL and two flags, with Gson names equal
 * to the property names and Parcelable code generated by Parcelize; every field may be null.
 */
package com.jalvera.arch.ui.view.classified360.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Classified360MenuItemModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("imgPath")
    val imgPath: String?,
    @SerializedName("experienceServiceType")
    val experienceServiceType: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("webview")
    val webview: Boolean?,
    @SerializedName("loginRequired")
    val loginRequired: Boolean?

) : Parcelable
