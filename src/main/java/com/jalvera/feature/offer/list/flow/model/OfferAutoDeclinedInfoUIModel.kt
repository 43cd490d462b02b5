/*
 * Pairs a nullable title and nullable content text about auto-declined offers, parcelable so it
 * can be passed between components.
 */
package com.jalvera.feature.offer.list.flow.model

import android.os.Parcelable
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferAutoDeclinedInfoUIModel(
    val title: String?,
    val content: String?
) : BaseUIModel(),
    Parcelable
