/*
 * Holds a Malta campaign's activation date, expiry date and remaining count, all nullable and null
 * by default, and is parcelled through the Parcelize-generated implementation.
 */
package com.jalvera.model.doping.malta.response

import android.os.Parcelable
import com.jalvera.api.Entity
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaltaUpToDateCampaignRemainingInfo(
    var activationDate: Date? = null,
    var expireDate: Date? = null,
    var remainingCount: Int? = null
) : Entity(),
    Parcelable {

    /**
     * Unset fields print as the text null.
     */
    override fun toString(): String {
        return "MaltaUpToDateCampaignRemainingInfo{" +
                "activationDate=" + activationDate +
                ", expireDate=" + expireDate +
                ", remainingCount=" + remainingCount +
                '}'
    }
}
