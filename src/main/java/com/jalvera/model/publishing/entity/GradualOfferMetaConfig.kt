/*
 * Groups the info model with the diff info model; either may be null, and both are parcelable.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradualOfferMetaConfig(
    var gradualOfferInfo: GradualOfferInfoModel? = null,
    var gradualOfferDiffInfo: GradualOfferDiffInfoModel? = null
) : Entity(), Parcelable
