/*
 * Parcelable user tiers that fill the regulation info's nullable userType field.
 */
package com.jalvera.model.ecommerce.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserType : Parcelable {

    ALL,

    STANDART,

    NORMAL,

    SUPER,

    ULTRA,

    CURRENTLY_ACTIVE
}
