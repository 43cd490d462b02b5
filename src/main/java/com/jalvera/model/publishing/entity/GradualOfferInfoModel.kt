/*
 * Pairs an optional message with an optional web view URL, both null by default.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradualOfferInfoModel(
    var message: String? = null,
    var webViewUrl: String? = null
) : Entity(), Parcelable
