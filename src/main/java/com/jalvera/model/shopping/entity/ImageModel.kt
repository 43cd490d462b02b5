/*
 * Holds nullable large, medium and small image URLs; not parcelable.
 */
package com.jalvera.model.shopping.entity

data class ImageModel(val largeImageUrl: String?, val mediumImageUrl: String?, val smallImageUrl: String?)
