/*
 * Four Parcelable classified kinds, so a value can travel inside Android bundles.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClassifiedType : Parcelable {
    DEFAULT, GET, BID, GET_BID
}
