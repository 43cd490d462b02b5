/*
 * Carries nullable time-left and discount text, made parcelable by Parcelize.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingWelcomeCampaignDisplayObject(var timeLeft: String?, var discount: String?) : Parcelable
