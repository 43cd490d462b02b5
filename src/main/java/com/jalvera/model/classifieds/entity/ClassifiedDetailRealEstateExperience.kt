/*
 * Carries real estate experience content read from JSON and serves it through ClassifiedToolTip,
 * mapping the introduction header and text to the tooltip title and message.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedDetailRealEstateExperience(
  @SerializedName("title") val title: String? = null,
  @SerializedName("realEstateExperienceServices") val realEstateExperiences: List<RealEstateExperience>? = null,
  @SerializedName("introductionHeader") val introductionHeader: String?,
  @SerializedName("introductionText") val introductionText: String?,
  @SerializedName("popupEnabled") var popupEnabled: Boolean): Parcelable, ClassifiedToolTip {

  override val introductionTitle: String?
    get() = introductionHeader

  override val introductionMessage: String?
    get() = introductionText

  override val isPopupEnabled: Boolean
    get() = popupEnabled

  /**
   * Always REAL_ESTATE, whatever the content.
   */
  override val tooltipType: TooltipType
    get() = TooltipType.REAL_ESTATE

  override fun setEnabled(item: Boolean) {
    // ANDing can only switch the popup off: true with false gives false, and false with true stays
    // false.
    popupEnabled = popupEnabled && item
  }
}
