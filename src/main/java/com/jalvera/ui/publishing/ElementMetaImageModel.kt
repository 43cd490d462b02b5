package com.jalvera.ui.publishing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Element meta of the photos element of the publishing form: the minimum sizes of a photo and of the
 * showcase (main) photo, whether a showcase photo is required or cropped automatically, and the
 * messages shown when a photo does not fit. Parsed from the element's elementMeta JSON and handed to
 * the crop screen in an intent.
 */
@Parcelize
data class ElementMetaImageModel(
    @SerializedName("minWidth")
    val minWidth: Int = 0,
    @SerializedName("minHeight")
    val minHeight: Int = 0,
    @SerializedName("sizeError")
    val sizeError: String? = null,
    @SerializedName("photoMinWidth")
    val photoMinWidth: Int = 0,
    @SerializedName("photoMinHeight")
    val photoMinHeight: Int = 0,
    @SerializedName("photoInvalidMessage")
    val photoInvalidMessage: String? = null,
    @SerializedName("showcaseWidth")
    val showcaseWidth: Int = 0,
    @SerializedName("showcaseHeight")
    val showcaseHeight: Int = 0,
    @SerializedName("showcasePhotoMinWidth")
    val showcasePhotoMinWidth: Int = 0,
    @SerializedName("showcasePhotoMinHeight")
    val showcasePhotoMinHeight: Int = 0,
    @SerializedName("showcaseMegaPhotoMinWidth")
    val showcaseMegaPhotoMinWidth: Int = 0,
    @SerializedName("showcaseMegaPhotoMinHeight")
    val showcaseMegaPhotoMinHeight: Int = 0,
    @SerializedName("showcaseRequired")
    val isShowcaseRequired: Boolean = false,
    @SerializedName("autoCropEnabled")
    val isAutoCropEnabled: Boolean = false,
    @SerializedName("showcaseError")
    val showcaseError: String? = null,
    @SerializedName("showcaseCropDescription")
    val showcaseCropDescription: String? = null
) : Parcelable
