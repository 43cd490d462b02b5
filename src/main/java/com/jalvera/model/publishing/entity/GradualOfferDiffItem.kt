/*
 * Carries an optional message, a web view URL and a BigDecimal min and max, all defaulting to
 * null.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class GradualOfferDiffItem(
    var message: String? = null,
    var webViewUrl: String? = null,
    var min: BigDecimal? = null,
    var max: BigDecimal? = null
) : Entity(), Parcelable
