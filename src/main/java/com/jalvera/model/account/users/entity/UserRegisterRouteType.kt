/*
 * Parcelable labels for the route into user registration, passable through Android Bundles.
 */
package com.jalvera.model.account.users.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserRegisterRouteType : Parcelable {
    MyAccountMessages,
    PUBLISH_AD,
    UNDEFINED
}
