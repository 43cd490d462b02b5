/*
 * Gson maps a promotions response into button text, commission details and info sections, passable
 * between Android components as a Parcelable.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureMoneyPromotionsResponse(
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("commissionInfo") val commissionInfo: CommissionInfo,
    @SerializedName("infoSections") val infoSections: List<InfoSection>
): Parcelable
