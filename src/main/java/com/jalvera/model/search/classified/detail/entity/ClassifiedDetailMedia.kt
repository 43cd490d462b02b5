/*
 * Holds one media entry of a classified detail: URLs for several image sizes, video, 360 view,
 * virtual tour, clip and walkaround, plus main and HD flags, which Gson fills by the serialized
 * names. It can also be built from an ImagesVideosThreeD. It passes between Android components as
 * a Parcelable, whose constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.projects.detail.data.ImagesVideosThreeD

@StabilityInferred(parameters = 0)
class ClassifiedDetailMedia() : Parcelable {
    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("normal")
    var normal: String? = null

    @SerializedName("large")
    var large: String? = null

    @SerializedName("x16")
    var x16: String? = null

    @SerializedName("w480")
    var w480: String? = null

    @SerializedName("three_sixty")
    var threeSixty: String? = null

    @SerializedName("main")
    var main: Boolean? = false

    @SerializedName("videoUrl")
    var videoUrl: String? = null

    @SerializedName("virtualTourAddress")
    var virtualTourAddress: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * Set once from main's initial value, so it starts as false; it does not follow later changes
     * to main.
     */
    @SerializedName("isHd")
    var isHd: Boolean? = main

    @SerializedName("clipUrl")
    var clipUrl: String? = null

    @SerializedName("walkaroundUrl")
    var walkaroundUrl: String? = null

    /**
     * Converts an [ImagesVideosThreeD] into a [ClassifiedDetailMedia].
     */
    constructor(imagesVideosThreeD: ImagesVideosThreeD) : this() {
        // Only these eight fields are copied, so thumbnail, w480, threeSixty, clipUrl and
        // walkaroundUrl stay null, and isHd takes the source's hd.
        normal = imagesVideosThreeD.normal
        large = imagesVideosThreeD.large
        x16 = imagesVideosThreeD.x16
        main = imagesVideosThreeD.main
        videoUrl = imagesVideosThreeD.videoUrl
        isHd = imagesVideosThreeD.hd
        virtualTourAddress = imagesVideosThreeD.virtualTourAddress
        title = imagesVideosThreeD.title
    }

    /**
     * Reads thirteen values in the same order writeToParcel writes them; adding or reordering a
     * field in only one place shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        thumbnail = parcel.readString()
        normal = parcel.readString()
        large = parcel.readString()
        x16 = parcel.readString()
        w480 = parcel.readString()
        threeSixty = parcel.readString()
        // readValue keeps a written null as null for these Boolean? fields, which a primitive
        // boolean read could not.
        main = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        videoUrl = parcel.readString()
        isHd = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        virtualTourAddress = parcel.readString()
        title = parcel.readString()
        clipUrl = parcel.readString()
        walkaroundUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(normal)
        parcel.writeString(large)
        parcel.writeString(x16)
        parcel.writeString(w480)
        parcel.writeString(threeSixty)
        parcel.writeValue(main)
        parcel.writeString(videoUrl)
        parcel.writeValue(isHd)
        parcel.writeString(virtualTourAddress)
        parcel.writeString(title)
        parcel.writeString(clipUrl)
        parcel.writeString(walkaroundUrl)
    }

    /**
     * Zero means no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ClassifiedDetailMedia> {
        override fun createFromParcel(parcel: Parcel): ClassifiedDetailMedia {
            return ClassifiedDetailMedia(parcel)
        }

        override fun newArray(size: Int): Array<ClassifiedDetailMedia?> {
            return arrayOfNulls(size)
        }
    }
}
