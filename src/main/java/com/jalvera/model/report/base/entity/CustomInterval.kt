/*
 * Defines a single-constant Parcelable Interval for a custom range, whose value carries no text.
 */
package com.jalvera.model.report.base.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CustomInterval : Parcelable, Interval {
    CUSTOM_INTERVAL;

    override val value: String
        get() = ""
}
