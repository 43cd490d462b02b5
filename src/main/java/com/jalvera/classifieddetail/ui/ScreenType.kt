/*
 * Wraps a detail version so it can travel as a Parcelable, with one flag each for versions A, B
 * and D. Any other version leaves all three flags false.
 */
package com.jalvera.classifieddetail.ui

import android.os.Parcelable

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenType(val type: ClassifiedDetailVersions) : Parcelable {
    val isAVersion: Boolean
        get() = type == ClassifiedDetailVersions.A_VERSION

    val isBVersion: Boolean
        get() = type == ClassifiedDetailVersions.B_VERSION

    val isDVersion: Boolean
        get() = type == ClassifiedDetailVersions.D_VERSION

}
