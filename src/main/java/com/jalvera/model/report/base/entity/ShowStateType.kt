/*
 * A two-value Parcelable flag, CREATE or UPDATE, that can be passed through a Bundle.
 */
package com.jalvera.model.report.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ShowStateType : Parcelable {
    CREATE, UPDATE;
}
