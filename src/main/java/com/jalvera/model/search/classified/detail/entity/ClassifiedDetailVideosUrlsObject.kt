/*
 * Holds a thumbnail and two video address strings for a classified detail, all nullable and
 * parcelable through @Parcelize.
 */
package com.jalvera.model.search.classified.detail.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedDetailVideosUrlsObject(
    var thumbnail: String? = null,
    var DEFAULT_FLV: String? = null,
    var DEFAULT_MP4: String? = null
) :
    Entity() {

    override fun toString(): String {
        // Each value is wrapped in single quotes, and a null field prints as 'null'.
        return "ClassifiedDetailVideosUrlsObject{thumbnail='$thumbnail', DEFAULT_FLV='$DEFAULT_FLV', DEFAULT_MP4='$DEFAULT_MP4'}"
    }
}
