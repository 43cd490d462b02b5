/*
 * Wraps one private save-as-profile flag, false by default, made parcelable by Parcelize.
 */
package com.jalvera.model.payment.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class CCProfileParams(private var saveAsProfile: Boolean = false) : Entity(), Parcelable
