/*
 * Parcelable input for the component: a title, a courier code and the cargo rows, all nullable.
 */
package com.jalvera.arch.ui.view.transactiontracking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionTrackingViewData(
    val title: String?,
    val courierCode: String?,
    val cargoList: List<CargoItemData>?

) : Parcelable
