/*
 * Lists store categories as a Parcelable enum with no attached data; vehicle and real-estate kinds
 * each come in four tiers.
 */
package com.jalvera.model.account.myinfo.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class StoreType : Parcelable {
    REAL_ESTATE,
    PROJECT,
    VEHICLE_MALTA,
    VEHICLE_PRO,
    VEHICLE_PRO_PLUS,
    VEHICLE_PREMIUM,
    REAL_ESTATE_MALTA,
    REAL_ESTATE_PRO,
    REAL_ESTATE_PRO_PLUS,
    REAL_ESTATE_PREMIUM,
    VSS,
    OTHERS,
    NOT_STORE
}
