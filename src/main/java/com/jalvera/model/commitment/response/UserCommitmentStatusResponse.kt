/*
 * Parcelable set of three commitment statuses, where each value string equals the constant's own
 * name.
 */
package com.jalvera.model.commitment.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserCommitmentStatusResponse(
    val value: String
) : Parcelable {
    APPROVED("APPROVED"),

    REJECTED("REJECTED"),

    WAITING("WAITING");
}
