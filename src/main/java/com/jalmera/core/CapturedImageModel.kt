package com.jalmera.core

import java.io.File

data  class CapturedImageModel(
    val  imageId:String,
    val imageFile: File,
    val thumbnailFile: File,
) {
    // Two images are the same when their ids match.
    override fun equals(other: Any?): Boolean {
        // Equality and hash use only imageId, so copies with different files compare equal and
        // collapse in sets.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CapturedImageModel
        return imageId == other.imageId
    }

    override fun hashCode(): Int = imageId.hashCode()
}
