/*
 * Parcelable enum of the two responses a client directive can accept.
 */
package com.jalvera.model.base.client.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClientDirectiveResponseType : Parcelable {
    acknowledge,
    deny
}
