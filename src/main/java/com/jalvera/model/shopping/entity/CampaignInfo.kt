/*
 * Pairs a campaign's title with its description, parcelable between Android components.
 */
package com.jalvera.model.shopping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignInfo(
    val description: String,
    val title: String
) : Parcelable
