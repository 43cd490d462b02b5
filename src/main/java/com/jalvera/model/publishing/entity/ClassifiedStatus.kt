/*
 * Lists classified statuses, each pairing a title string resource with an image drawable resource;
 * all but REJECTED, EXPIRED and LATEST_VERSION_IN_USE share one drawable.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.jalvera.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClassifiedStatus(@StringRes val titleRes: Int, @DrawableRes val imageRes: Int) : Parcelable {
    WAITING_APPROVAL(R.string.c7, R.drawable.R4),
    REJECTED(R.string.V6, R.drawable.P4),
    NOT_USED_2(R.string.a7, R.drawable.R4),
    SYSTEM_PASSIVATED(R.string.Y6, R.drawable.R4),
    NOT_USED_4(R.string.S6, R.drawable.R4),
    INTERNAL_SALE(R.string.R6, R.drawable.R4),
    /**
     * Reuses the title resource of NOT_USED_2, so both statuses show the same title.
     */
    USER_PASSIVATED(R.string.a7, R.drawable.R4),
    EXPIRED(R.string.Q6, R.drawable.Q4),
    SUSPICIOUS(R.string.W6, R.drawable.R4),
    USER_CHANGED(R.string.Z6, R.drawable.R4),
    LATEST_VERSION_IN_USE(R.string.d7, R.drawable.U2);
}
