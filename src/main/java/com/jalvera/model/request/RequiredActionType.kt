/*
 * Two-constant enum made Parcelable with @Parcelize, so its values can be put in a Parcel such as
 * Intent extras.
 */
package com.jalvera.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RequiredActionType : Parcelable {
    CHANGE_STORE_TYPE_ACTION,
    ENTER_TAX_NUMBER
}
