/*
 * Carries a draft classified's state, category, id and status message, and can be passed between
 * Android components as a Parcelable.
 */
package com.jalvera.model.account.draftclassified.response

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument instance can be built; classifiedId starts at 0L.
 */
@Parcelize
data class DraftClassifiedStatusResult(
    var draftClassifiedState: String? = null,
    var categoryId: String? = null,
    var classifiedId: Long = 0L,
    var statusMessage: String? = null
): Entity(), Parcelable
