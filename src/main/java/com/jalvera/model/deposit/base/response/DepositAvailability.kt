/*
 * Optional send flag and tooltip text, both null by default, with Parcelable code generated by
 * @Parcelize.
 */
package com.jalvera.model.deposit.base.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositAvailability(
    val canSend: Boolean? = null,
    val tooltipText: String? = null
) : Parcelable
