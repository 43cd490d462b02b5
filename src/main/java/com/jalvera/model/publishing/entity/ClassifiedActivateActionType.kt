/*
 * Parcelable classified activation actions, each holding a type string equal to its constant name.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClassifiedActivateActionType(var type: String) : Parcelable {
    PARIS_SHIPPING_ACTIVATE("PARIS_SHIPPING_ACTIVATE"),
    PARIS_FACE_TO_FACE_ACTIVATE("PARIS_FACE_TO_FACE_ACTIVATE"),
    PARIS_CORPORATE_FACE_TO_FACE_ACTIVATE("PARIS_CORPORATE_FACE_TO_FACE_ACTIVATE"),
    PARIS_CORPORATE_JUST_GET_PACKAGE_SHIPPING_ACTIVATE(
        "PARIS_CORPORATE_JUST_GET_PACKAGE_SHIPPING_ACTIVATE"
    )
}
