/*
 * Optional application, token and platform strings, each defaulting to null, packed into a
 * parcelable Entity.
 */
package com.jalvera.model.fcm.request

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class FCMParams(
    private val application: String? = null,
    private val token: String? = null,
    private val platform: String? = null
) : Entity(), Parcelable
