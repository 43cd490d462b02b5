/*
 * Wraps an optional list of diff items, where each entry may itself be null.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradualOfferDiffInfoModel(
    var diffs: List<GradualOfferDiffItem?>? = null
) : Entity(), Parcelable
