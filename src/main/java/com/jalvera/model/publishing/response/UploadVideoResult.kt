/*
 * Holds the result of a video upload as a parcelable entity and builds full thumbnail and video
 * addresses by joining url, path and a file name. readFromParcel restores every field in one fixed
 * order.
 */
package com.jalvera.model.publishing.response

import android.os.Parcel
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadVideoResult(
    var classifiedId: String? = null,
    var url: String? = null,
    var path: String? = null,
    var fileName: String? = null,
    var originalFileName: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var thumbnail: String? = null,
    var uploadedFileName: String? = null,
    var variants: ArrayList<String>? = null,
    var identifier: String? = null,
    var id: Long? = null,
    var localId: Long? = null,
    var externalLink: String? = null,
    var variantsText: String? = null,
    var entryDateTime: Long = 0L,
    var duration: String? = null,
    var size: Int = 0,
    var status: String? = null
) : Entity(), Cloneable {

    val thumbnailUrl: String get() = rootUrl + thumbnail
    val videoUrl: String get() = rootUrl + originalFileName
    /**
     * Joins url and path with no separator. A null part becomes the text "null". For example, url
     * "h/", path "v/" and thumbnail "t.jpg" give a thumbnailUrl of "h/v/t.jpg".
     */
    private val rootUrl: String get() = url + path

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * Fields are read in declaration order, and this must match the order used when writing. Any
     * mismatch shifts values into the wrong fields.
     */
    override fun readFromParcel(`in`: Parcel) {
        classifiedId = `in`.readString()
        url = `in`.readString()
        path = `in`.readString()
        fileName = `in`.readString()
        originalFileName = `in`.readString()
        width = `in`.readInt()
        height = `in`.readInt()
        thumbnail = `in`.readString()
        uploadedFileName = `in`.readString()
        variants = `in`.createStringArrayList()
        identifier = `in`.readString()
        // readValue returns a boxed Long or null, which keeps id nullable in a way readLong could
        // not.
        id = `in`.readValue(Long::class.java.classLoader) as Long?
        localId = `in`.readValue(Long::class.java.classLoader) as Long?
        externalLink = `in`.readString()
        variantsText = `in`.readString()
        entryDateTime = `in`.readLong()
        duration = `in`.readString()
        size = `in`.readInt()
        status = `in`.readString()
    }

}
